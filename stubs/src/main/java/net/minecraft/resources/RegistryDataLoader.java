// Stand-in for Minecraft's RegistryDataLoader: reads enchantments, damage types and tags from data/ on the classpath, as a data pack.
package net.minecraft.resources;

import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ClasspathResources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class RegistryDataLoader {
	private static final Pattern ENTRY = Pattern.compile("([^/]+)/(tags/)?(enchantment|damage_type|item)/(.+)\\.json");
	private static RegistryAccess loaded;

	/**
	 * Builds the registries once and shares them for the rest of the process, whereas Minecraft's
	 * loader builds new ones on each load.
	 */
	public static synchronized RegistryAccess load() {
		if (loaded != null)
			return loaded;
		Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT, null);
		Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE, null);
		Enchantments.bootstrap(enchantments);
		DamageTypes.bootstrap(damageTypes);
		for (Map.Entry<String, Path> file : ClasspathResources.list("data").entrySet()) {
			Matcher path = ENTRY.matcher(file.getKey());
			if (!path.matches())
				continue;
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath(path.group(1), path.group(4));
			JsonObject json = ClasspathResources.readJson(file.getValue());
			Registry<?> registry = path.group(3).equals("item") ? BuiltInRegistries.ITEM : path.group(3).equals("enchantment") ? enchantments : damageTypes;
			if (path.group(2) != null) {
				for (JsonElement value : json.getAsJsonArray("values"))
					registry.addToTag(id, ResourceLocation.parse(value.getAsString()));
			} else if (registry == enchantments) {
				// Keeps only an enchantment's description key and max_level and ignores its other
				// fields, such as effects, which Minecraft decodes in full.
				enchantments.register(id, new Enchantment(Component.translatable(json.getAsJsonObject("description").get("translate").getAsString()), json.get("max_level").getAsInt()));
			} else if (registry == damageTypes) {
				// Reads only message_id and exhaustion, ignoring fields such as scaling that
				// Minecraft's damage types carry.
				damageTypes.register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
			}
		}
		loaded = new RegistryAccess(Map.of(Registries.ENCHANTMENT.location(), enchantments, Registries.DAMAGE_TYPE.location(), damageTypes));
		return loaded;
	}
}
