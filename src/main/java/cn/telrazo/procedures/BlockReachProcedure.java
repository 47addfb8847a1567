/*
 * Sets a living entity's block interaction range base to 0.5. The earlier base is not stored, so
 * ending the effect always writes back a fixed 4.5.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BlockReachProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
			_livingEntity0.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(0.5);
	}
}
