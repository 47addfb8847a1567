// Stand-in for Minecraft's Items: the few vanilla items the mod uses, and the minecraft:axes tag.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = register("air", 0);
	public static final Item DIAMOND_HELMET = register("diamond_helmet", 363);
	public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", 528);
	public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", 495);
	public static final Item DIAMOND_BOOTS = register("diamond_boots", 429);
	public static final Item DIAMOND_SWORD = register("diamond_sword", 1561);
	public static final Item DIAMOND_AXE = register("diamond_axe", 1561);

	static {
		// Only diamond_axe joins minecraft:axes here; Minecraft's tag holds every axe.
		BuiltInRegistries.ITEM.addToTag(ResourceLocation.parse("axes"), ResourceLocation.parse("diamond_axe"));
	}

	private static Item register(String name, int maxDamage) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), new Item(new Item.Properties().durability(maxDamage))).value();
	}
}
