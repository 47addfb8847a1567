// Stand-in for NeoForge's EntityAttributeModificationEvent: posted on the mod bus to add attributes to entity types.
package net.neoforged.neoforge.event.entity;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	public List<EntityType<? extends LivingEntity>> getTypes() {
		return EntityType.livingTypes();
	}

	/**
	 * Adds the attribute at its default value.
	 */
	public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute) {
		entityType.defaultAttributes().put(attribute, attribute.value().getDefaultValue());
	}
}
