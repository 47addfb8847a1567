// Stand-in for NeoForge's DeferredHolder: a registry entry that resolves once registration has run.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Unlike NeoForge, which looks its key up, this stub resolves only once bound; value(), get() and
 * is() throw before.
 */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	private Holder.Reference<R> holder;

	DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	void bind(Holder.Reference<R> holder) {
		this.holder = holder;
	}

	public ResourceLocation getId() {
		return key.location();
	}

	private Holder.Reference<R> bound() {
		if (holder == null)
			throw new IllegalStateException("Registry entry not present yet: " + key.location());
		return holder;
	}

	@Override
	public R value() {
		return bound().value();
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		return (T) value();
	}

	@Override
	public boolean is(TagKey<R> tag) {
		return bound().is(tag);
	}
}
