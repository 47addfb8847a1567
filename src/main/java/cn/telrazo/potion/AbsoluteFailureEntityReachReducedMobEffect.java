/*
 * Harmful effect that runs EntityReachProcedure once when it starts. TelraZoModMobEffects runs
 * EntityReachEndProcedure when it is removed or expires.
 */
package cn.telrazo.potion;

import cn.telrazo.procedures.EntityReachProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AbsoluteFailureEntityReachReducedMobEffect extends MobEffect {
	public AbsoluteFailureEntityReachReducedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	public void onEffectStarted(LivingEntity entity, int amplifier) {
		EntityReachProcedure.execute(entity);
	}
}
