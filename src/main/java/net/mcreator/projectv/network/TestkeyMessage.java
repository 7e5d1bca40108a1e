/*
 * Payload for the test key, with an event type and a hold time sent as two ints. handleData runs
 * only for messages arriving at the server, moving pressAction onto the main thread. There, type 0
 * calls TestkeyOnKeyPressedProcedure and type 1 TestkeyOnKeyReleasedProcedure with the player.
 * registerMessage adds the payload to the mod's message table during common setup.
 */
package net.mcreator.projectv.network;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.procedures.TestkeyOnKeyPressedProcedure;
import net.mcreator.projectv.procedures.TestkeyOnKeyReleasedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record TestkeyMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<TestkeyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ProjectVMod.MODID, "key_testkey"));
	/**
	 * Encoding and decoding must keep the same int order: eventType first, then pressedms.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TestkeyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, TestkeyMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new TestkeyMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<TestkeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final TestkeyMessage message, final IPayloadContext context) {
		// Only serverbound messages are acted on, so a copy received on the client does nothing.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Queued onto the main thread; a failure closes the sender's connection, with the
			// exception's message shown as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Values other than 0 and 1 call neither procedure.
		if (type == 0) {
			TestkeyOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			TestkeyOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Has to run before registerNetworking, since addNetworkMessage throws once payloads are
		// registered.
		ProjectVMod.addNetworkMessage(TestkeyMessage.TYPE, TestkeyMessage.STREAM_CODEC, TestkeyMessage::handleData);
	}
}
