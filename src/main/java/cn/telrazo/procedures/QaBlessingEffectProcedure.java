/*
 * Full heal in one call: a living entity's health is set to its maximum, while a null or
 * non-living entity is left as it is.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class QaBlessingEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Restores health to the current maximum.
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth(_entity.getMaxHealth());
	}
}
