/*
 * Sets the entity's air supply to -20 on every call. It then adds 200 ticks of
 * ABSOLUTE_FAILURE_SUFFOCATION at amplifier 0 to a living entity on the server side, stacking onto
 * any duration still left.
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FailureOxygenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The air supply is changed for any entity type and on either side, before the
		// living-entity and client checks.
		entity.setAirSupply(-20);
		// Repeated calls stack the effect: with 75 ticks left, the new instance lasts 275 ticks.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_SUFFOCATION) : false)) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_SUFFOCATION,
						200 + (entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_SUFFOCATION) ? _livEnt3.getEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_SUFFOCATION).getDuration() : 0), 0));
		} else if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_SUFFOCATION, 200, 0));
	}
}
