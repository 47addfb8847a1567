/*
 * Harmful effect that calls WeaknessBreakingEffectProcedure with the affected entity on each tick,
 * then returns MobEffect's default result.
 */
package cn.telrazo.potion;

import cn.telrazo.procedures.WeaknessBreakingEffectProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WeaknessBreakMobEffect extends MobEffect {
	public WeaknessBreakMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	/**
	 * Without this true, the base MobEffect's false would keep applyEffectTick from running.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * Runs WeaknessBreakingEffectProcedure on every tick while the effect lasts.
	 */
	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		WeaknessBreakingEffectProcedure.execute(entity);
		// The base returns true, which keeps the effect until its duration ends.
		return super.applyEffectTick(level, entity, amplifier);
	}
}
