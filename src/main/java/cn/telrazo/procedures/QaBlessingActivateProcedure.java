/*
 * Acts when the feet item carries the qa_enchants:qa_blessing enchantment at any level other than
 * 0. Most of the time it runs QaBlessingEffectProcedure. Otherwise it removes one item from the
 * stack in each of the four armor slots.
 */
package cn.telrazo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class QaBlessingActivateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Lookup throws if the qa_blessing key is not registered. A non-living entity reads
		// ItemStack.EMPTY, whose level is 0, so nothing happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:qa_blessing")))) != 0) {
			// Math.random is uniform in [0, 1), so about one call in twenty draws 0.95 or more.
			// Those calls take the else branch, where shrink(1) on a single-count armor piece
			// empties that slot.
			if (Math.random() < 0.95) {
				QaBlessingEffectProcedure.execute(world, entity);
			} else {
				(entity instanceof LivingEntity _livEnt16 ? _livEnt16.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).shrink(1);
				(entity instanceof LivingEntity _livEnt17 ? _livEnt17.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).shrink(1);
				(entity instanceof LivingEntity _livEnt18 ? _livEnt18.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).shrink(1);
				(entity instanceof LivingEntity _livEnt19 ? _livEnt19.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).shrink(1);
			}
		}
	}
}
