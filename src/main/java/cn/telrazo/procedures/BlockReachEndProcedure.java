/*
 * Writes a fixed 4.5 back as the block interaction range base, undoing BlockReachProcedure's 0.5.
 * Null or non-living entities, and entities without the attribute, are skipped.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BlockReachEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity0)
			if (_livingEntity0.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
				_livingEntity0.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(4.5);
	}
}
