// Stand-in for Minecraft's MinecraftServer (run beside the client, as the integrated server): its levels and players, its tick and the player's log-in, respawn, dimension change and log-out.
package net.minecraft.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Commands commands = new Commands();
	private final Map<String, CompoundTag> playerData = new HashMap<>();
	private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
		Thread serverThread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		serverThread.setDaemon(true);
		return serverThread;
	});

	public MinecraftServer() {
		// Only the overworld and the Nether exist, whereas Minecraft's server also has the End.
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public List<ServerPlayer> getPlayers() {
		List<ServerPlayer> players = new ArrayList<>();
		levels.values().forEach(level -> players.addAll(level.players()));
		return players;
	}

	public Commands getCommands() {
		return commands;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.BUILT_IN;
	}

	public boolean isSameThread() {
		return Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
	}

	// Runs the work on the server thread and waits for it.
	public <T> T call(Callable<T> work) {
		if (isSameThread()) {
			try {
				return work.call();
			} catch (Exception e) {
				throw e instanceof RuntimeException r ? r : new IllegalStateException(e);
			}
		}
		try {
			return thread.submit(work).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		}
	}

	public void executeBlocking(Runnable work) {
		call(() -> {
			work.run();
			return null;
		});
	}

	// One game tick: the server's, then the client player's.
	public void tick() {
		executeBlocking(() -> {
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
			for (ServerLevel level : levels.values()) {
				NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(level));
				level.tick();
				for (ServerPlayer player : level.players()) {
					NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
					player.tick();
					NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
				}
				NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
			}
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
		});
		// The client player and its particles tick right after the server, in lockstep and on the
		// calling thread, whereas in Minecraft the client ticks on its own thread.
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player != null) {
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(minecraft.player));
			minecraft.player.tick();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(minecraft.player));
			minecraft.particleEngine.tick();
		}
	}

	// A player joins the overworld from this process's client, with what was saved of them.
	public ServerPlayer login(String name) {
		return call(() -> {
			ServerLevel level = overworld();
			ServerPlayer player = new ServerPlayer(this, level, name);
			// Only data attachments are kept between log-out and log-in, in memory and not on
			// disk, while Minecraft also saves position, inventory and the rest of the player.
			CompoundTag saved = playerData.get(name);
			if (saved != null)
				loadAttachments(player, saved);
			connectClient(player);
			level.addFreshEntity(player);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			return player;
		});
	}

	public void logout(ServerPlayer player) {
		executeBlocking(() -> {
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
			playerData.put(player.getScoreboardName(), saveAttachments(player));
			player.discard();
			Minecraft.getInstance().player = null;
			Minecraft.getInstance().level = null;
		});
	}

	// The player comes back after death (or from the End): a new player object takes the old one's place.
	public ServerPlayer respawn(ServerPlayer old, boolean wasDeath) {
		return call(() -> {
			// Every respawn goes to the overworld, unlike Minecraft, which uses the player's
			// respawn point and its dimension.
			ServerLevel level = overworld();
			ServerPlayer player = new ServerPlayer(this, level, old.getScoreboardName());
			player.setId(old.getId());
			old.level().removeEntity(old);
			NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
			connectClient(player);
			level.addFreshEntity(player);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
			return player;
		});
	}

	public void changeDimension(ServerPlayer player, ResourceKey<Level> to) {
		executeBlocking(() -> {
			player.level().removeEntity(player);
			connectClient(player, to);
			getLevel(to).addFreshEntity(player);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		});
	}

	public void saveAll() {
		executeBlocking(() -> {
			// Nothing is written to disk here, unlike Minecraft's save.
			levels.values().forEach(level -> level.getDataStorage().saveAndClear());
			getPlayers().forEach(player -> playerData.put(player.getScoreboardName(), saveAttachments(player)));
		});
	}

	private void connectClient(ServerPlayer player) {
		connectClient(player, player.level().dimension());
	}

	private void connectClient(ServerPlayer player, ResourceKey<Level> dimension) {
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.setSingleplayerServer(this);
		minecraft.level = new ClientLevel(dimension);
		minecraft.player = new LocalPlayer(minecraft.level, player.getId());
		minecraft.level.addFreshEntity(minecraft.player);
	}

	private static CompoundTag saveAttachments(Player player) {
		CompoundTag tag = new CompoundTag();
		for (var id : NeoForgeRegistries.ATTACHMENT_TYPES.keySet()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(id);
			if (player.hasData(type)) {
				TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
				((ValueIOSerializable) player.getData(type)).serialize(output);
				tag.put(id.toString(), output.buildResult());
			}
		}
		return tag;
	}

	private static void loadAttachments(Player player, CompoundTag tag) {
		for (var id : NeoForgeRegistries.ATTACHMENT_TYPES.keySet()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(id);
			tag.getCompound(id.toString()).ifPresent(data -> ((ValueIOSerializable) player.getData(type)).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, RegistryAccess.BUILT_IN, data)));
		}
	}
}
