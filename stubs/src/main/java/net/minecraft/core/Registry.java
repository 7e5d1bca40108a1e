// Stand-in for Minecraft's Registry: ids to values, in the order they were registered.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	/**
	 * Registration is allowed at any time here, whereas Minecraft's built-in registries refuse new
	 * entries once frozen.
	 */
	public Holder.Reference<T> register(ResourceLocation id, T value) {
		if (entries.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
		entries.put(id, holder);
		return holder;
	}

	public T getValue(ResourceLocation id) {
		Holder.Reference<T> holder = entries.get(id);
		return holder == null ? null : holder.value();
	}

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, Holder.Reference<T>> e : entries.entrySet())
			if (e.getValue().value() == value)
				return e.getKey();
		return null;
	}

	public Holder.Reference<T> getOrThrow(ResourceKey<T> id) {
		Holder.Reference<T> holder = entries.get(id.location());
		if (holder == null)
			throw new IllegalStateException("Missing " + id.location() + " in " + key.location());
		return holder;
	}

	public Set<ResourceLocation> keySet() {
		return entries.keySet();
	}
}
