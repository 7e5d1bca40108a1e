/*
 * Payload for the ability 4 key, carrying an event type and a hold duration. The codec writes both
 * as ints and reads them back in the same order. handleData acts only on copies sent to the server
 * and runs pressAction on the main thread: type 0 calls the key-pressed procedure and type 1 the
 * key-released one, each with the player's level and position. registerMessage adds the type to
 * the mod's payload table during common setup.
 */
package net.mcreator.projectv.network;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.procedures.Ability4OnKeyPressedProcedure;
import net.mcreator.projectv.procedures.Ability4OnKeyReleasedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record Ability4Message(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<Ability4Message> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ProjectVMod.MODID, "key_ability_4"));
	/**
	 * The writer's field order must match the reader's argument order, or eventType and pressedms
	 * swap on arrival.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Ability4Message> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Ability4Message message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new Ability4Message(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Ability4Message> type() {
		return TYPE;
	}

	public static void handleData(final Ability4Message message, final IPayloadContext context) {
		// Copies sent to the client are ignored, so only the server acts on a received message.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the action onto the main thread; if it throws, the sender's
			// connection is closed with the exception message as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Any type other than 0 or 1 does nothing.
		if (type == 0) {
			Ability4OnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
		if (type == 1) {
			Ability4OnKeyReleasedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Must run before registerNetworking, because addNetworkMessage throws once networking is
		// registered.
		ProjectVMod.addNetworkMessage(Ability4Message.TYPE, Ability4Message.STREAM_CODEC, Ability4Message::handleData);
	}
}
