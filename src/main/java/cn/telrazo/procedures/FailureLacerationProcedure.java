/*
 * Adds ABSOLUTE_FAILURE_LACERATION to a living entity on the server side. Each call sets the
 * duration to a fixed 180 ticks and raises the amplifier by one over the current effect.
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FailureLacerationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double level = 0;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_LACERATION) : false)) {
			// Example: the first call gives amplifier 0. A call while amplifier 0 is active gives
			// 1, and the next gives 2.
			level = 1 + (entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_LACERATION) ? _livEnt3.getEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_LACERATION).getAmplifier() : 0);
		} else {
			level = 0;
		}
		// The duration is not stacked; only the amplifier carries over from the current effect.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_LACERATION, 180, (int) (level)));
	}
}
