/*
 * Harmful effect that, when it starts, sets the holder's block reach low through
 * BlockReachProcedure. TelraZoModMobEffects restores it when the effect is removed or expires.
 */
package cn.telrazo.potion;

import cn.telrazo.procedures.BlockReachProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AbsoluteFailureBlockReachReducedMobEffect extends MobEffect {
	public AbsoluteFailureBlockReachReducedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	public void onEffectStarted(LivingEntity entity, int amplifier) {
		BlockReachProcedure.execute(entity);
	}
}
