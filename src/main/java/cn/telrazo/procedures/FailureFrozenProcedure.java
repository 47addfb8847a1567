/*
 * Adds 60 ticks of ABSOLUTE_FAILURE_IMMOBLIZED at amplifier 0 to a living entity, on the server
 * side only. Any duration still left on the effect is added to the new instance, so each call
 * extends the effect by 60 ticks.
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FailureFrozenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: with 40 ticks left, the new instance lasts 100 ticks. With no current effect,
		// it lasts 60.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED) : false)) {
			// Calls made on the client side add nothing.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED,
						60 + (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED)
								? _livEnt2.getEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED).getDuration()
								: 0),
						0));
		} else if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED, 60, 0));
	}
}
