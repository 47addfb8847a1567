/*
 * Returns, as a double, how many distinct enchantments on one stack are in the curse tag; levels
 * are not added, so a level-3 curse counts once.
 */
package cn.telrazo.procedures;

import net.minecraft.core.Holder;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.LevelAccessor;

public class CurseEnchantsCountProcedure {
	/**
	 * Counts the stack's enchantments that are in the #minecraft:curse tag.
	 */
	public static double execute(LevelAccessor world, ItemStack itemstack) {
		// An unenchanted stack, or one without cursed enchantments, returns 0.
		double count = 0;
		for (Holder<Enchantment> enchantment : itemstack.getEnchantments().keySet()) {
			if (enchantment.is(EnchantmentTags.CURSE))
				count = count + 1;
		}
		return count;
	}
}
