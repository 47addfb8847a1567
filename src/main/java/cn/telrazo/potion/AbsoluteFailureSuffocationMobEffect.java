/*
 * Harmful effect that, on each tick it is active, passes the affected entity to
 * FailureSuffocationEffectProcedure before returning MobEffect's default result.
 */
package cn.telrazo.potion;

import cn.telrazo.procedures.FailureSuffocationEffectProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AbsoluteFailureSuffocationMobEffect extends MobEffect {
	public AbsoluteFailureSuffocationMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	/**
	 * The base returns false, which would stop applyEffectTick from running; true for any duration
	 * and amplifier enables it.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	/**
	 * Runs FailureSuffocationEffectProcedure on every tick while the effect lasts.
	 */
	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		FailureSuffocationEffectProcedure.execute(entity);
		// Returning false would end the effect early; the base returns true.
		return super.applyEffectTick(level, entity, amplifier);
	}
}
