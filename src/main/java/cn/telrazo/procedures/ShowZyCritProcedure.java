/*
 * Builds the tooltip-style crit bonus text for an axe carrying the zys_guillotine enchantment,
 * reading the bonus stored on the stack's custom data.
 */
package cn.telrazo.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class ShowZyCritProcedure {
	public static String execute(LevelAccessor world, ItemStack itemstack) {
		String lzy = "";
		// Both conditions must hold: a nonzero enchantment level and membership in the
		// minecraft:axes item tag; otherwise the empty string is returned.
		if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:zys_guillotine")))) != 0 && itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:axes")))) {
			// The stored value is a fraction, so 0.16 becomes "16%" after multiplying by 100 and
			// rounding; a missing key reads as 0 and shows "0%".
			lzy = (Component.translatable("info.qa_enchants.zy_crit_bonus").getString()) + (Math.round((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("zyModelCrit", 0) * 100)) + "%");
		}
		return lzy;
	}
}
