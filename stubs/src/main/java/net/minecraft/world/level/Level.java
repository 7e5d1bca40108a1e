// Stand-in for Minecraft's Level: its entities, a light level, and a record of the sounds, particles, explosions, commands and new entities asked of it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Registry<Level>> DIMENSION_REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension"));
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(DIMENSION_REGISTRY, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(DIMENSION_REGISTRY, ResourceLocation.withDefaultNamespace("the_nether"));
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final DamageSources damageSources = new DamageSources();
	private int rawBrightness = 15;
	public final List<Recorded> recorded = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public record Recorded(String kind, String what, Vec3 at, double amount) {
	}

	public void record(String kind, Object what, double x, double y, double z, double amount) {
		recorded.add(new Recorded(kind, String.valueOf(what), new Vec3(x, y, z), amount));
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.BUILT_IN;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	/**
	 * Always returns true, and an entity whose id is already present replaces the earlier one;
	 * Minecraft's server level refuses an entity with a UUID it already holds and returns false.
	 */
	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.getId(), entity);
		record("entity", entity.getType(), entity.getX(), entity.getY(), entity.getZ(), 1);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.getId(), entity);
	}

	@Nullable
	public Entity getEntity(int id) {
		return entities.get(id);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities.values());
	}

	@Override
	public List<? extends Player> players() {
		return getEntitiesOfClass(Player.class, null, e -> true);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, @Nullable AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities.values())
			if (type.isInstance(entity) && (area == null || area.intersects(entity.getBoundingBox())) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public int getMaxLocalRawBrightness(BlockPos pos) {
		return rawBrightness;
	}

	// The stand-in has no blocks or sky: the light level is set for the whole level.
	public void setRawBrightness(int rawBrightness) {
		this.rawBrightness = rawBrightness;
	}

	public void playSound(@Nullable Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {
		record("sound", sound == null ? null : sound.location(), pos.getX(), pos.getY(), pos.getZ(), volume);
	}

	/**
	 * Recorded on either side, while in Minecraft this plays only on the client and does nothing
	 * on a server level; addParticle below is the same.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch, boolean distanceDelay) {
		record("sound", sound == null ? null : sound.location(), x, y, z, volume);
	}

	public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		record("particle", BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()), x, y, z, 1);
	}

	/**
	 * Only recorded: nothing is hurt, pushed or broken, unlike a Minecraft explosion.
	 */
	public void explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		record("explosion", interaction, x, y, z, radius);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}
}
