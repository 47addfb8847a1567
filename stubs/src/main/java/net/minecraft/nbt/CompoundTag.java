// Stand-in for Minecraft's CompoundTag: named values, here the numbers the mod stores.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public double getDoubleOr(String key, double defaultValue) {
		return tags.get(key) instanceof Number number ? number.doubleValue() : defaultValue;
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}
}
