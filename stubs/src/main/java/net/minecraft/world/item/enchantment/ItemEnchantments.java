// Stand-in for Minecraft's ItemEnchantments: the enchantments of a stack with their levels.
package net.minecraft.world.item.enchantment;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;

public class ItemEnchantments {
	private final Map<Holder<Enchantment>, Integer> enchantments;

	public ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) {
		this.enchantments = enchantments;
	}

	public Set<Holder<Enchantment>> keySet() {
		return enchantments.keySet();
	}
}
