// Stand-in for Minecraft's ServerLevel: ticks its entities, keeps its saved data, and sends particles to the client that shows this dimension.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.List;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(this);
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	@Override
	public List<ServerPlayer> players() {
		return getEntitiesOfClass(ServerPlayer.class, null, e -> true);
	}

	public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record("particle", BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()), x, y, z, count);
		ClientLevel client = Minecraft.getInstance().level;
		// Each particle spawns at x, y, z with velocity dx, dy, dz times speed, for any count and
		// any player distance; Minecraft does so only for count zero, else scattering them by dx,
		// dy, dz, and only for nearby players.
		if (client != null && client.dimension().equals(dimension()) && !players().isEmpty())
			for (int i = 0; i < Math.max(count, 1); i++)
				client.addParticle(options, x, y, z, dx * speed, dy * speed, dz * speed);
		return count;
	}

	public void tick() {
		for (Entity entity : getAllEntities())
			if (!(entity instanceof ServerPlayer) && !entity.isRemoved())
				entity.tick();
	}
}
