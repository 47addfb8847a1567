// Stand-in for Minecraft's registries: ids to values, values to ids, and tags of ids.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * A concrete class in this stub, whereas Minecraft's Registry is an interface.
 */
public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	@Nullable
	private final ResourceLocation defaultId;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, @Nullable ResourceLocation defaultId) {
		this.key = key;
		this.defaultId = defaultId;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public Holder.Reference<T> register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(this, ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, id);
		return holder;
	}

	@Nullable
	public T getValue(ResourceLocation id) {
		Holder.Reference<T> holder = byId.getOrDefault(id, defaultId == null ? null : byId.get(defaultId));
		return holder == null ? null : holder.value();
	}

	public ResourceLocation getKey(T value) {
		return byValue.getOrDefault(value, defaultId);
	}

	public Holder.Reference<T> getOrThrow(ResourceKey<T> id) {
		Holder.Reference<T> holder = byId.get(id.location());
		if (holder == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
		return holder;
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	/**
	 * Minecraft's Registry has no method that adds one id to a tag; its tags are bound from loaded
	 * tag data.
	 */
	public void addToTag(ResourceLocation tag, ResourceLocation id) {
		tags.computeIfAbsent(tag, t -> new HashSet<>()).add(id);
	}

	public boolean isInTag(TagKey<T> tag, ResourceLocation id) {
		return tags.getOrDefault(tag.location(), Set.of()).contains(id);
	}
}
