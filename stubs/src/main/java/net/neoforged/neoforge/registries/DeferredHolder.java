// Stand-in for NeoForge's DeferredHolder: a registry entry that is bound when its register event runs.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	private T value;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	void bind(R value) {
		this.value = (T) value;
	}

	@Override
	public T get() {
		// This stub gets the value only from bind, which runs when the register event reaches
		// DeferredRegister; NeoForge's holder looks it up in its registry.
		if (value == null)
			throw new IllegalStateException("Registry entry not present: " + key.location());
		return value;
	}

	@Override
	public R value() {
		return get();
	}

	public boolean isBound() {
		return value != null;
	}

	public ResourceLocation getId() {
		return key.location();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Holder<?> h && (o == this || isBound() && h.value() == value);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}
}
