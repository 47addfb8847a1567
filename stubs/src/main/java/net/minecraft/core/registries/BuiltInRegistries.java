// Stand-in for Minecraft's BuiltInRegistries: the registries that code, not data, fills.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

/**
 * Holds only the item, mob effect and attribute registries, whereas Minecraft's BuiltInRegistries
 * holds many more.
 */
public class BuiltInRegistries {
	public static final Map<ResourceLocation, Registry<?>> REGISTRY = new LinkedHashMap<>();
	public static final Registry<Item> ITEM = add(new Registry<>(Registries.ITEM, ResourceLocation.parse("air")));
	public static final Registry<MobEffect> MOB_EFFECT = add(new Registry<>(Registries.MOB_EFFECT, null));
	public static final Registry<Attribute> ATTRIBUTE = add(new Registry<>(Registries.ATTRIBUTE, null));

	private static <T> Registry<T> add(Registry<T> registry) {
		REGISTRY.put(registry.key().location(), registry);
		return registry;
	}
}
