/*
 * Adds up what BreakingPercentCheckProcedure returns for a living entity's main hand item and its
 * four armor pieces, counting only items that can take damage; the offhand is not included.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BondBreakingCheckProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0.0;
		// Running sum where each counted slot adds its own value, e.g. a sword giving 10 and a
		// helmet giving 25, with the other slots empty or unbreakable, gives 35.
		double TotalPercent = 0;
		// The main hand item and the armor slots are skipped unless the item can take damage, so
		// empty slots add nothing and a non-living entity gets 0.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).isDamageableItem())
			TotalPercent = TotalPercent + BreakingPercentCheckProcedure
					.execute(entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY);
		// The armor checks run from feet to head, but since each step is a plain addition the
		// order does not change the total.
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.FEET)
				: ItemStack.EMPTY).isDamageableItem()) {
			TotalPercent = TotalPercent + BreakingPercentCheckProcedure.execute(entity instanceof LivingEntity livingEntity
					? livingEntity.getItemBySlot(EquipmentSlot.FEET)
					: ItemStack.EMPTY);
		}
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.LEGS)
				: ItemStack.EMPTY).isDamageableItem()) {
			TotalPercent = TotalPercent + BreakingPercentCheckProcedure.execute(entity instanceof LivingEntity livingEntity
					? livingEntity.getItemBySlot(EquipmentSlot.LEGS)
					: ItemStack.EMPTY);
		}
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.CHEST)
				: ItemStack.EMPTY).isDamageableItem()) {
			TotalPercent = TotalPercent + BreakingPercentCheckProcedure.execute(entity instanceof LivingEntity livingEntity
					? livingEntity.getItemBySlot(EquipmentSlot.CHEST)
					: ItemStack.EMPTY);
		}
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.HEAD)
				: ItemStack.EMPTY).isDamageableItem()) {
			TotalPercent = TotalPercent + BreakingPercentCheckProcedure.execute(entity instanceof LivingEntity livingEntity
					? livingEntity.getItemBySlot(EquipmentSlot.HEAD)
					: ItemStack.EMPTY);
		}
		// Returns 0 when nothing was counted, the same value as for a null entity, so callers
		// cannot tell the two apart.
		return TotalPercent;
	}
}
