/*
 * Deals a fifth of a given amount to an entity as indirect magic damage, and does nothing when the
 * entity is null.
 */
package cn.telrazo.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WeaknessBreakHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		// For example, an amount of 10 deals 2.0 damage.
		entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.INDIRECT_MAGIC)), (float) (amount * 0.2));
	}
}
