// Stand-in for Minecraft's Language: the en_us tables of every assets/<namespace>/lang on the classpath.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ClasspathResources;

public class Language {
	private static Language instance;
	private final Map<String, String> table = new HashMap<>();

	/**
	 * Builds the table only once per process, from en_us files alone, with none of the reloading
	 * or language choice that Minecraft's client has.
	 */
	public static synchronized Language getInstance() {
		if (instance == null) {
			instance = new Language();
			ClasspathResources.list("assets").forEach((path, file) -> {
				if (path.matches("[^/]+/lang/en_us\\.json"))
					ClasspathResources.readJson(file).entrySet().forEach(entry -> instance.table.put(entry.getKey(), entry.getValue().getAsString()));
			});
		}
		return instance;
	}

	public String getOrDefault(String key) {
		return table.getOrDefault(key, key);
	}
}
