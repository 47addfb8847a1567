// Stand-in for Minecraft's Holder: a registered value, with the tags of its registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	boolean is(TagKey<T> tag);

	default boolean is(Holder<T> other) {
		return value() == other.value();
	}

	class Reference<T> implements Holder<T> {
		private final Registry<T> owner;
		private final ResourceKey<T> key;
		private final T value;

		Reference(Registry<T> owner, ResourceKey<T> key, T value) {
			this.owner = owner;
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public boolean is(TagKey<T> tag) {
			// Asks the owner registry; Minecraft's reference checks its own bound tag set instead.
			return owner.isInTag(tag, key.location());
		}
	}
}
