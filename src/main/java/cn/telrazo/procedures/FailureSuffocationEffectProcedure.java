/*
 * Sets the entity's air supply to -20 on each call, for any entity type.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;

public class FailureSuffocationEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setAirSupply(-20);
	}
}
