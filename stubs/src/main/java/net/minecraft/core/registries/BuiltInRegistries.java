// Stand-in for Minecraft's BuiltInRegistries: one registry per key, found by the key's location.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;

import java.util.HashMap;
import java.util.Map;

public class BuiltInRegistries {
	private static final Map<ResourceLocation, Registry<?>> REGISTRIES = new HashMap<>();
	public static final Registry<SoundEvent> SOUND_EVENT = new SoundRegistry();
	public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = create(Registries.PARTICLE_TYPE);
	public static final Registry<Potion> POTION = create(Registries.POTION);
	public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
	public static final Registry<Item> ITEM = create(Registries.ITEM);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
	public static final Registry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE);
	public static final Registry<Enchantment> ENCHANTMENT = create(Registries.ENCHANTMENT);

	public static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
		Registry<T> registry = new Registry<>(key);
		REGISTRIES.put(key.location(), registry);
		return registry;
	}

	public static Registry<?> byKey(ResourceLocation location) {
		Registry<?> registry = REGISTRIES.get(location);
		if (registry == null)
			throw new IllegalStateException("Unknown registry " + location);
		return registry;
	}

	// Vanilla sounds are built into the game: every minecraft: id names one.
	private static class SoundRegistry extends Registry<SoundEvent> {
		SoundRegistry() {
			super(Registries.SOUND_EVENT);
			REGISTRIES.put(Registries.SOUND_EVENT.location(), this);
		}

		@Override
		public SoundEvent getValue(ResourceLocation id) {
			SoundEvent sound = super.getValue(id);
			// Any missing minecraft: id is registered as a new sound on first lookup, so the
			// answer is never null for it; Minecraft's sound registry gives null for an id it does
			// not hold.
			if (sound == null && id.getNamespace().equals("minecraft"))
				return register(id, SoundEvent.createVariableRangeEvent(id)).value();
			return sound;
		}
	}
}
