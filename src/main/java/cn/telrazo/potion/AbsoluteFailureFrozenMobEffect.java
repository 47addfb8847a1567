/*
 * Harmful effect whose per-tick hook hands the affected entity to FailureFrozenEffectProcedure and
 * then returns MobEffect's default result.
 */
package cn.telrazo.potion;

import cn.telrazo.procedures.FailureFrozenEffectProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AbsoluteFailureFrozenMobEffect extends MobEffect {
	public AbsoluteFailureFrozenMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	/**
	 * The base MobEffect returns false here, so without this override applyEffectTick, and the
	 * procedure, would not run.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * Runs FailureFrozenEffectProcedure on every tick while the effect lasts.
	 */
	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		FailureFrozenEffectProcedure.execute(entity);
		// Returning false would remove the effect; the base returns true, so it lasts its full
		// duration.
		return super.applyEffectTick(level, entity, amplifier);
	}
}
