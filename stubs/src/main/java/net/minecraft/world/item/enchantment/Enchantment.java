// Stand-in for Minecraft's Enchantment: one entry of the data-driven enchantment registry.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description, int maxLevel) {
}
