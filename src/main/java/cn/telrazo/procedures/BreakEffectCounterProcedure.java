/*
 * Accumulates breakingLevel into a toughness gauge stored in the entity's persistent data and
 * triggers a break once the gauge reaches 240.
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModMobEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BreakEffectCounterProcedure {
	public static void execute(LevelAccessor world, Entity entity, double breakingLevel) {
		if (entity == null)
			return;
		double currentLevel = 0;
		double toughness_max = 0;
		// A missing key reads as 0, so the first call starts from an empty gauge.
		currentLevel = entity.getPersistentData().getDoubleOr("Toughness Gauge", 0);
		// The gauge only fills while the entity is not already broken
		if (!(entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(TelraZoModMobEffects.WEAKNESS_BREAK)))
			entity.getPersistentData().putDouble("Toughness Gauge", currentLevel + breakingLevel);
		// A full gauge applies the break effect, resets the gauge and deals bonus damage
		if (entity.getPersistentData().getDoubleOr("Toughness Gauge", 0) >= 240) {
			if (entity instanceof LivingEntity target) {
				// Only the server side adds the effect; its duration in ticks is (120 + 2400 / max
				// health) * (breakingLevel + 1), truncated to int, e.g. max health 20 and
				// breakingLevel 1 give (120 + 120) * 2 = 480.
				if (!target.level().isClientSide())
					target.addEffect(new MobEffectInstance(TelraZoModMobEffects.WEAKNESS_BREAK,
							(int) ((120.0 + 2400.0 / (entity instanceof LivingEntity livingEntity
									? livingEntity.getMaxHealth()
									: -1f)) * (breakingLevel + 1)),
							0));
			}
			entity.getPersistentData().putDouble("Toughness Gauge", 0);
			// Damage is 5% of max health times (1 + breakingLevel), e.g. max health 20 and
			// breakingLevel 1 give 20 * 0.05 * 2 = 2.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK)), (float) ((entity instanceof LivingEntity livingEntity
					? livingEntity.getMaxHealth()
					: -1f) * 0.05 * (1 + breakingLevel)));
		}
	}
}
