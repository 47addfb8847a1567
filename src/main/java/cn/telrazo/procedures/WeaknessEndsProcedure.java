/*
 * Copies the entity's TOUGHNESS attribute base value into its persistent data under "Toughness".
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WeaknessEndsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The value written is 0 when the entity is not living or lacks the TOUGHNESS attribute,
		// so the key is always written for any non-null entity.
		entity.getPersistentData().putDouble("Toughness", (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TelraZoModAttributes.TOUGHNESS) ? _livingEntity.getAttribute(TelraZoModAttributes.TOUGHNESS).getBaseValue() : 0));
	}
}
