/*
 * Sets the entity's frozen-tick counter to 150 on each call, for any entity type.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;

public class FailureFrozenEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setTicksFrozen(150);
	}
}
