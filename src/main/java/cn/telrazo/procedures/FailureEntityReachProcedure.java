/*
 * Applies or prolongs the reduced entity reach effect on a living entity at amplifier 0, adding
 * 200 ticks per call.
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FailureEntityReachProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An active effect is extended by 200 ticks, otherwise it is applied for 200 ticks
		if (entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED)) {
			if (entity instanceof LivingEntity target) {
				// Only the server side adds the effect; the new duration is the remaining duration
				// plus 200, e.g. 150 ticks left gives 350.
				if (!target.level().isClientSide())
					target.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED,
							(200 + ((entity instanceof LivingEntity current && current.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED))
									? current.getEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED).getDuration()
									: 0)),
							0));
			}
		} else {
			if (entity instanceof LivingEntity livingEntity) {
				// A first application lasts 200 ticks, and again only on the server.
				if (!livingEntity.level().isClientSide())
					livingEntity.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED, 200, 0));
			}
		}
	}
}
