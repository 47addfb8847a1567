/*
 * Acts only on living entities that have a movement speed attribute. The saved value is stored in
 * persistent data under "Base Movement Speed", the key that ImmoblizeEffectEndProcedure reads.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImmoblizeEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Keeps the base movement speed, then zeroes it. ImmoblizeEffectEndProcedure puts the kept
		// base back.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) : false)) {
			// The key is overwritten on each call, so if the base is already 0 when this runs, 0
			// is the value kept.
			entity.getPersistentData().putDouble("Base Movement Speed", (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getAttribute(Attributes.MOVEMENT_SPEED) : null).getBaseValue());
			(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getAttribute(Attributes.MOVEMENT_SPEED) : null).setBaseValue(0);
		}
	}
}
