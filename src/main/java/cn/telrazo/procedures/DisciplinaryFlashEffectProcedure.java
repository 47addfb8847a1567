/*
 * Heals a living entity that is below 35% of its max health, when amount is at least 1, by (amount
 * * 1.5 + 8) percent of its max health.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DisciplinaryFlashEffectProcedure {
	public static void execute(Entity entity, double amount) {
		if (entity == null)
			return;
		double target_health = 0;
		if (amount >= 1) {
			target_health = entity instanceof LivingEntity ? (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) : -1;
			// Example: 6 of 20 health gives 0.3, which is below 0.35. With amount 4 the heal is (6
			// + 8) / 100 * 20 = 2.8, so health becomes 8.8.
			if (target_health / (entity instanceof LivingEntity livingEntity ? livingEntity.getMaxHealth() : -1F) < 0.35) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(
							(float) (target_health + (amount * 1.5 + 8) / 100 * (entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMaxHealth() : -1F)));
			}
		}
	}
}
