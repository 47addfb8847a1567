/*
 * Rebuilds each armor piece a living entity wears as a fresh stack of the same item, names it
 * after the worn piece, passes it through QaEnchantingGettingEnchantingProcedure along with its
 * armor index, and puts the result back into the same slot. All four slots are read before any is
 * written. The worn stacks are only read and then overwritten, so this code carries nothing from
 * them over except the item and the name.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class QaEnchantGettingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each of these is replaced in the blocks below, so a non-living entity ends up with four
		// empty stacks, and nothing is written back for it.
		ItemStack helmet = ItemStack.EMPTY;
		ItemStack chestplate = ItemStack.EMPTY;
		ItemStack leggings = ItemStack.EMPTY;
		ItemStack boots = ItemStack.EMPTY;
		// Fresh stacks of the worn armor items, keeping only their display names
		{
			// The item is found by turning the worn item into its registry key, then a lowercased
			// string, then back into an item; new ItemStack gives a count of 1 with that item's
			// default components, and an empty slot yields air, giving an empty stack.
			ItemStack _setstack = new ItemStack(
					BuiltInRegistries.ITEM.getValue(ResourceLocation
							.parse((BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity livingEntity
									? livingEntity.getItemBySlot(EquipmentSlot.HEAD)
									: ItemStack.EMPTY).getItem()).toString()).toLowerCase(Locale.ENGLISH))));
			helmet = _setstack.copy();
		}
		{
			ItemStack _setstack = new ItemStack(
					BuiltInRegistries.ITEM.getValue(ResourceLocation
							.parse((BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity livingEntity
									? livingEntity.getItemBySlot(EquipmentSlot.CHEST)
									: ItemStack.EMPTY).getItem()).toString()).toLowerCase(Locale.ENGLISH))));
			chestplate = _setstack.copy();
		}
		{
			ItemStack _setstack = new ItemStack(
					BuiltInRegistries.ITEM.getValue(ResourceLocation
							.parse((BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity livingEntity
									? livingEntity.getItemBySlot(EquipmentSlot.LEGS)
									: ItemStack.EMPTY).getItem()).toString()).toLowerCase(Locale.ENGLISH))));
			leggings = _setstack.copy();
		}
		{
			ItemStack _setstack = new ItemStack(
					BuiltInRegistries.ITEM.getValue(ResourceLocation
							.parse((BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity livingEntity
									? livingEntity.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY).getItem()).toString()).toLowerCase(Locale.ENGLISH))));
			boots = _setstack.copy();
		}
		// Names are set after the fresh stacks exist and before enchanting, so the procedure below
		// receives the named stack; the name is the plain text of the worn stack's display name.
		helmet.set(DataComponents.CUSTOM_NAME, Component.literal((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.HEAD)
				: ItemStack.EMPTY).getDisplayName().getString()));
		chestplate.set(DataComponents.CUSTOM_NAME, Component.literal((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.CHEST)
				: ItemStack.EMPTY).getDisplayName().getString()));
		leggings.set(DataComponents.CUSTOM_NAME, Component.literal((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.LEGS)
				: ItemStack.EMPTY).getDisplayName().getString()));
		boots.set(DataComponents.CUSTOM_NAME, Component.literal((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.FEET)
				: ItemStack.EMPTY).getDisplayName().getString()));
		// Each call gets the same number as the armor index its stack is written to below, and the
		// returned stack is copied before it is stored.
		helmet = QaEnchantingGettingEnchantingProcedure.execute(world, helmet, 3).copy();
		chestplate = QaEnchantingGettingEnchantingProcedure.execute(world, chestplate, 2).copy();
		leggings = QaEnchantingGettingEnchantingProcedure.execute(world, leggings, 1).copy();
		boots = QaEnchantingGettingEnchantingProcedure.execute(world, boots, 0).copy();
		// Player armor slots are indexed from feet (0) to head (3)
		{
			Entity _ent = entity;
			// Players are written through the inventory's armor list, which is then marked
			// changed; other living entities go through setItemSlot, and anything else is left
			// untouched.
			if (_ent instanceof Player _player) {
				_player.getInventory().armor.set(3, helmet);
				_player.getInventory().setChanged();
			} else if (_ent instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.HEAD, helmet);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				_player.getInventory().armor.set(2, chestplate);
				_player.getInventory().setChanged();
			} else if (_ent instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.CHEST, chestplate);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				_player.getInventory().armor.set(1, leggings);
				_player.getInventory().setChanged();
			} else if (_ent instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.LEGS, leggings);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				_player.getInventory().armor.set(0, boots);
				_player.getInventory().setChanged();
			} else if (_ent instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.FEET, boots);
		}
	}
}
