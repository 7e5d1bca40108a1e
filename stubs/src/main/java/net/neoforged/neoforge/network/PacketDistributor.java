// Stand-in for NeoForge's PacketDistributor: encodes each payload with its codec, decodes it on the other side and calls its handler there.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public final class PacketDistributor {
	private static final Map<CustomPacketPayload.Type<?>, Registration<?>> REGISTERED = new HashMap<>();
	private static final Connection CONNECTION = new Connection();

	private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		REGISTERED.put(type, new Registration<>(codec, handler));
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Minecraft minecraft = Minecraft.getInstance();
		// Skipped unless the player is the local client's own; NeoForge sends to any connected
		// player.
		if (minecraft.player == null || minecraft.player.getId() != player.getId())
			return;
		deliver(payload, PacketFlow.CLIENTBOUND, minecraft.player);
		for (CustomPacketPayload other : payloads)
			deliver(other, PacketFlow.CLIENTBOUND, minecraft.player);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : level.players())
			sendToPlayer(player, payload, payloads);
	}

	/**
	 * Reaches only players of an integrated server; NeoForge sends to every player of any server.
	 */
	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		var server = Minecraft.getInstance().getSingleplayerServer();
		if (server != null)
			for (ServerPlayer player : server.getPlayers())
				sendToPlayer(player, payload, payloads);
	}

	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player receiver) {
		Registration<T> registration = (Registration<T>) REGISTERED.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " was never registered");
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(RegistryAccess.BUILT_IN);
		registration.codec().encode(buffer, payload);
		T received = registration.codec().decode(buffer);
		Context context = new Context(flow, receiver);
		registration.handler().handle(received, context);
		// a failed message closes the connection: here the failure goes on to whoever sent it
		if (context.work != null)
			context.work.join();
	}

	private static final class Context implements IPayloadContext {
		private final PacketFlow flow;
		private final Player player;
		private CompletableFuture<Void> work;

		Context(PacketFlow flow, Player player) {
			this.flow = flow;
			this.player = player;
		}

		@Override
		public PacketFlow flow() {
			return flow;
		}

		@Override
		public Player player() {
			return player;
		}

		@Override
		public Connection connection() {
			return CONNECTION;
		}

		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			// Runs the task at once on the calling thread; NeoForge queues it for the game's main
			// thread and completes the future later.
			work = CompletableFuture.runAsync(task, Runnable::run);
			return work;
		}
	}
}
