/*
 * Shrinks a living entity's base entity interaction range to 0.5 when it has that attribute.
 * EntityReachEndProcedure later sets it to 3.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EntityReachProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The second instanceof repeats the first check, so its null branch is not reached once
		// the condition holds.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE) : false))
			(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getAttribute(Attributes.ENTITY_INTERACTION_RANGE) : null).setBaseValue(0.5);
	}
}
