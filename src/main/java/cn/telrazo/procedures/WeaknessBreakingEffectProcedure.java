/*
 * Applies five mob effects to a living entity on the server side only. Each effect lasts 1 tick at
 * amplifier 255, with the ambient and visible flags both false.
 */
package cn.telrazo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WeaknessBreakingEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// On the client this condition is false, so nothing is applied there. Non-living entities
		// pass the check, but the inner instanceof then skips them.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.level().isClientSide() : false) == (false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 1, 255, (false), (false)));
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.level().isClientSide() : false) == (false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 1, 255, (false), (false)));
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.level().isClientSide() : false) == (false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 1, 255, (false), (false)));
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.level().isClientSide() : false) == (false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 1, 255, (false), (false)));
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.level().isClientSide() : false) == (false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 1, 255, (false), (false)));
		}
	}
}
