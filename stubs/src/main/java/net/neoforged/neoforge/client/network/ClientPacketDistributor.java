// Stand-in for NeoForge's ClientPacketDistributor: sends a payload from the client to its server player, handled on the server thread.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public final class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Minecraft minecraft = Minecraft.getInstance();
		MinecraftServer server = minecraft.getSingleplayerServer();
		// Dropped unless a singleplayer server and client player exist; NeoForge also sends to
		// remote servers.
		if (server == null || minecraft.player == null)
			return;
		server.executeBlocking(() -> {
			for (ServerPlayer player : server.getPlayers()) {
				if (player.getId() != minecraft.player.getId())
					continue;
				PacketDistributor.deliver(payload, PacketFlow.SERVERBOUND, player);
				for (CustomPacketPayload other : payloads)
					PacketDistributor.deliver(other, PacketFlow.SERVERBOUND, player);
			}
		});
	}
}
