/*
 * Sets the entity's air supply to -20, below an empty supply.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;

public class FailureSuffocationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setAirSupply(-20);
	}
}
