/*
 * Sets a living entity's swim speed base from the level of the qa_enchants:depth_stayer
 * enchantment on its feet item while it is under water. Out of water, or without the enchantment,
 * the base is reset to 1. The value is written only when the entity has the swim speed attribute.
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
import net.neoforged.neoforge.common.NeoForgeMod;

public class DepthstayerEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double enchanment_level = 0;
		// The registry lookup throws if the depth_stayer enchantment is not registered. A
		// non-living entity reads ItemStack.EMPTY, whose level is 0, so it takes the reset branch.
		if (entity.isUnderWater() && (entity instanceof LivingEntity _livEnt11 ? _livEnt11.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:depth_stayer")))) != 0) {
			enchanment_level = (entity instanceof LivingEntity _livEnt20 ? _livEnt20.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
					.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:depth_stayer"))));
			// Levels 1 to 3 each lower swim speed by 0.25: level 2 gives 1 - 0.5 = 0.5, and level
			// 3 gives 0.25.
			if (enchanment_level <= 3) {
				if (entity instanceof LivingEntity _livEnt27 && _livEnt27.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
					_livEnt27.getAttribute(NeoForgeMod.SWIM_SPEED)
							.setBaseValue(1 - enchanment_level * 0.25);
			} else {
				// From level 4 the formula would reach 0 or below (1 - 4 * 0.25 = 0), so the base
				// is held at 0.1.
				if (entity instanceof LivingEntity _livEnt41 && _livEnt41.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
					_livEnt41.getAttribute(NeoForgeMod.SWIM_SPEED)
							.setBaseValue(0.1);
			}
		} else {
			// This branch runs on every call that fails the check, so any other value in the swim
			// speed base is replaced with 1.
			if (entity instanceof LivingEntity _livEnt52 && _livEnt52.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
				_livEnt52.getAttribute(NeoForgeMod.SWIM_SPEED)
						.setBaseValue(1);
		}
	}
}
