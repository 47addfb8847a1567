/*
 * Sets a living entity's base entity interaction range to 3 when it has that attribute. This is a
 * fixed value, not whatever the base held before EntityReachProcedure changed it.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EntityReachEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities and entities without the attribute are left unchanged.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE) : false))
			(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getAttribute(Attributes.ENTITY_INTERACTION_RANGE) : null).setBaseValue(3);
	}
}
