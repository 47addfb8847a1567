/*
 * Harmful effect that runs ImmoblizeEffectProcedure once when it starts. TelraZoModMobEffects runs
 * ImmoblizeEffectEndProcedure when it is removed or expires.
 */
package cn.telrazo.potion;

import cn.telrazo.procedures.ImmoblizeEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AbsoluteFailureImmoblizedMobEffect extends MobEffect {
	public AbsoluteFailureImmoblizedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	public void onEffectStarted(LivingEntity entity, int amplifier) {
		ImmoblizeEffectProcedure.execute(entity);
	}
}
