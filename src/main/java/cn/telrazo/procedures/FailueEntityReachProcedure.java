/*
 * Adds 200 ticks of ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED at amplifier 0 to a living entity, on
 * the server side only. Any duration still left on the effect is added to the new instance.
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FailueEntityReachProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The effect is extended rather than restarted: with 120 ticks left, the new instance
		// lasts 320 ticks. Both branches use amplifier 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED) : false)) {
			// Calls made on the client side add nothing.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED, 200 + (entity instanceof LivingEntity _livEnt2
						&& _livEnt2.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED) ? _livEnt2.getEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED).getDuration() : 0),
						0));
		} else if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED, 200, 0));
	}
}
