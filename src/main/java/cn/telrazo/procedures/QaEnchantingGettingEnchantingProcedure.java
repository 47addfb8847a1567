/*
 * Applies a fixed set of enchantments to the given armor stack and returns that same stack. The
 * client also gets an item-activation animation. Eight enchantments go on every call, each at
 * level 1. A few more are added depending on armorPlace. Every lookup goes through the world's
 * enchantment registry.
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class QaEnchantingGettingEnchantingProcedure {
	public static ItemStack execute(LevelAccessor world, ItemStack armor, double armorPlace) {
		// The activation animation uses the client's game renderer, so it only plays when the
		// caller runs on the client side; the enchanting below runs on both sides.
		if (world.isClientSide())
			Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(TelraZoModItems.QA_ENCHANT_ACTIVATED_LOGO.get()));
		// getOrThrow throws if the qa_enchants enchantment is not present in the registry, so the
		// stack is left partly enchanted if either mod key is missing.
		armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:qa_enchanting"))), 1);
		armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:disciplinary_flash"))), 1);
		// These six vanilla enchantments are applied at level 1 regardless of armorPlace.
		armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 1);
		armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BLAST_PROTECTION), 1);
		armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROJECTILE_PROTECTION), 1);
		armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FIRE_PROTECTION), 1);
		armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), 1);
		armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING), 1);
		// armorPlace is compared with exact double equality, so only 3, 1 and 0 add extras; 2 or
		// any other value adds nothing more.
		if (armorPlace == 3) {
			armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.AQUA_AFFINITY), 1);
			armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.RESPIRATION), 1);
		} else if (armorPlace == 1) {
			// The swift sneak branch adds a single enchantment.
			armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SWIFT_SNEAK), 1);
		} else if (armorPlace == 0) {
			// Depth strider and feather falling are the only enchantments here at level 2.
			armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.DEPTH_STRIDER), 2);
			armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FEATHER_FALLING), 2);
			armor.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SOUL_SPEED), 1);
		}
		// The caller's stack is modified in place, and the returned reference is that same object.
		return armor;
	}
}
