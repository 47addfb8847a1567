/*
 * Totals the curse counts that CurseEnchantsCountProcedure reports for each armor piece a living
 * entity wears, from feet to head, skipping slots that hold air; the hands are not checked.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class EpidemicCurseTotalCountProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0.0;
		// Running total, e.g. boots reporting 1 and a chestplate reporting 2, with the other slots
		// empty, give 3.
		double CurseCount = 0;
		// An empty slot's item is air, so this comparison skips empty slots; a non-living entity
		// gets the empty stack for every slot and so returns 0.
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.FEET)
				: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
			CurseCount = CurseCount + CurseEnchantsCountProcedure.execute(world, entity instanceof LivingEntity livingEntity
					? livingEntity.getItemBySlot(EquipmentSlot.FEET)
					: ItemStack.EMPTY);
		}
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.LEGS)
				: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
			CurseCount = CurseCount + CurseEnchantsCountProcedure.execute(world, entity instanceof LivingEntity livingEntity
					? livingEntity.getItemBySlot(EquipmentSlot.LEGS)
					: ItemStack.EMPTY);
		}
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.CHEST)
				: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
			CurseCount = CurseCount + CurseEnchantsCountProcedure.execute(world, entity instanceof LivingEntity livingEntity
					? livingEntity.getItemBySlot(EquipmentSlot.CHEST)
					: ItemStack.EMPTY);
		}
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.HEAD)
				: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
			CurseCount = CurseCount + CurseEnchantsCountProcedure.execute(world, entity instanceof LivingEntity livingEntity
					? livingEntity.getItemBySlot(EquipmentSlot.HEAD)
					: ItemStack.EMPTY);
		}
		// The same 0 is returned for a null entity as for an entity with no counted curses.
		return CurseCount;
	}
}
