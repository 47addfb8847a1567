// Stand-in for Minecraft's EntityType: a kind of entity with the base values of its attributes.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForgeMod;

public class EntityType<T extends Entity> {
	private static final List<EntityType<? extends LivingEntity>> LIVING_TYPES = new ArrayList<>();
	public static final EntityType<Entity> ITEM = new EntityType<>();
	public static final EntityType<Player> PLAYER = living(Map.of(Attributes.MOVEMENT_SPEED, 0.1, Attributes.ATTACK_SPEED, 4.0, Attributes.BLOCK_INTERACTION_RANGE, 4.5, Attributes.ENTITY_INTERACTION_RANGE, 3.0));
	public static final EntityType<Zombie> ZOMBIE = living(Map.of(Attributes.MOVEMENT_SPEED, 0.23));
	private final Map<Holder<Attribute>, Double> defaultAttributes = new LinkedHashMap<>();

	private static <T extends LivingEntity> EntityType<T> living(Map<Holder<Attribute>, Double> attributes) {
		EntityType<T> type = new EntityType<>();
		// Living types here get only these three base attributes plus the ones passed in; vanilla
		// living entities also get armor, knockback resistance and others.
		type.defaultAttributes.put(Attributes.MAX_HEALTH, 20.0);
		type.defaultAttributes.put(Attributes.SUBMERGED_MINING_SPEED, 0.2);
		type.defaultAttributes.put(NeoForgeMod.SWIM_SPEED, 1.0);
		type.defaultAttributes.putAll(attributes);
		LIVING_TYPES.add(type);
		return type;
	}

	public static List<EntityType<? extends LivingEntity>> livingTypes() {
		return LIVING_TYPES;
	}

	/**
	 * The base value of each attribute a new entity of this type gets.
	 */
	public Map<Holder<Attribute>, Double> defaultAttributes() {
		return defaultAttributes;
	}
}
