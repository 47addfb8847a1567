/*
 * Replaces each of a living entity's four armor pieces with a new stack of the same item and gives
 * it the old piece's display name. Each new stack is then passed through
 * QaEnchantingGettingEnchantingProcedure with a per-slot number: 3 for head, 2 for chest, 1 for
 * legs and 0 for feet. The new stacks are built from the item's registry id, so this code carries
 * over only the name from the worn stacks, not their other components. The returned stacks are
 * equipped only after every name has been read, so each name still comes from the old piece.
 */
package cn.telrazo.procedures;

import java.util.Locale;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class QaEchantingGettingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack chestplate = ItemStack.EMPTY;
		ItemStack helmet = ItemStack.EMPTY;
		ItemStack boots = ItemStack.EMPTY;
		ItemStack leggings = ItemStack.EMPTY;
		// The item is found by its lowercased registry id and made into a new one-count stack,
		// which is not the stack being worn.
		helmet = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(BuiltInRegistries.ITEM.getKey(
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem()).toString().toLowerCase(Locale.ENGLISH)))).copy();
		chestplate = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(BuiltInRegistries.ITEM.getKey(
				(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem()).toString().toLowerCase(Locale.ENGLISH)))).copy();
		leggings = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(BuiltInRegistries.ITEM.getKey(
				(entity instanceof LivingEntity _livEnt11 ? _livEnt11.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem()).toString().toLowerCase(Locale.ENGLISH)))).copy();
		boots = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(BuiltInRegistries.ITEM.getKey(
				(entity instanceof LivingEntity _livEnt13 ? _livEnt13.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem()).toString().toLowerCase(Locale.ENGLISH)))).copy();
		// The name is flattened to a plain string with getString and then wrapped in a literal, so
		// any styling in the original name component is dropped.
		helmet.set(DataComponents.CUSTOM_NAME,
				(Component.literal((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getDisplayName().getString())));
		chestplate.set(DataComponents.CUSTOM_NAME,
				(Component.literal((entity instanceof LivingEntity _livEnt11 ? _livEnt11.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getDisplayName().getString())));
		leggings.set(DataComponents.CUSTOM_NAME,
				(Component.literal((entity instanceof LivingEntity _livEnt16 ? _livEnt16.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getDisplayName().getString())));
		boots.set(DataComponents.CUSTOM_NAME,
				(Component.literal((entity instanceof LivingEntity _livEnt18 ? _livEnt18.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getDisplayName().getString())));
		// Each slot gets its own argument, counting down from 3 at the head to 0 at the feet. The
		// copy gives this method a stack separate from the one the helper returns.
		helmet = QaEnchantingGettingEnchantingProcedure.execute(world, helmet, 3).copy();
		chestplate = QaEnchantingGettingEnchantingProcedure.execute(world, chestplate, 2).copy();
		leggings = QaEnchantingGettingEnchantingProcedure.execute(world, leggings, 1).copy();
		boots = QaEnchantingGettingEnchantingProcedure.execute(world, boots, 0).copy();
		// The slots are written only after all four new stacks are built, so none of the reads
		// above sees a piece that has already been replaced. A non-living entity gets nothing
		// written.
		if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.HEAD, helmet);
		if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.CHEST, chestplate);
		if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.LEGS, leggings);
		if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.FEET, boots);
	}
}
