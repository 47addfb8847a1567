// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod names, declared here.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
	private static final Map<ResourceKey<Enchantment>, Integer> MAX_LEVELS = new LinkedHashMap<>();
	public static final ResourceKey<Enchantment> PROTECTION = key("protection", 4);
	public static final ResourceKey<Enchantment> FIRE_PROTECTION = key("fire_protection", 4);
	public static final ResourceKey<Enchantment> FEATHER_FALLING = key("feather_falling", 4);
	public static final ResourceKey<Enchantment> BLAST_PROTECTION = key("blast_protection", 4);
	public static final ResourceKey<Enchantment> PROJECTILE_PROTECTION = key("projectile_protection", 4);
	public static final ResourceKey<Enchantment> RESPIRATION = key("respiration", 3);
	public static final ResourceKey<Enchantment> AQUA_AFFINITY = key("aqua_affinity", 1);
	public static final ResourceKey<Enchantment> DEPTH_STRIDER = key("depth_strider", 3);
	public static final ResourceKey<Enchantment> SOUL_SPEED = key("soul_speed", 3);
	public static final ResourceKey<Enchantment> SWIFT_SNEAK = key("swift_sneak", 3);
	public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking", 3);
	public static final ResourceKey<Enchantment> MENDING = key("mending", 1);

	private static ResourceKey<Enchantment> key(String name, int maxLevel) {
		ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(name));
		MAX_LEVELS.put(key, maxLevel);
		return key;
	}

	public static void bootstrap(Registry<Enchantment> registry) {
		// Entries hold only a description and max level here; Minecraft's also carry costs,
		// supported items, slots and effects.
		MAX_LEVELS.forEach((key, maxLevel) -> registry.register(key.location(), new Enchantment(Component.translatable("enchantment.minecraft." + key.location().getPath()), maxLevel)));
	}
}
