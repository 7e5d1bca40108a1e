/*
 * Payload for the ability info key, holding an event type and a hold time as two ints. On the
 * server, handleData queues pressAction onto the main thread, which calls the pressed procedure
 * for type 0 and the released procedure for type 1, passing only the player. registerMessage puts
 * the type, codec and handler into the mod's payload table at common setup.
 */
package net.mcreator.projectv.network;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.procedures.AbilityinfoOnKeyPressedProcedure;
import net.mcreator.projectv.procedures.AbilityinfoOnKeyReleasedProcedure;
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
public record AbilityinfoMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<AbilityinfoMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ProjectVMod.MODID, "key_abilityinfo"));
	/**
	 * The two ints are written and read in the same order; changing one side without the other
	 * scrambles the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AbilityinfoMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AbilityinfoMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new AbilityinfoMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<AbilityinfoMessage> type() {
		return TYPE;
	}

	public static void handleData(final AbilityinfoMessage message, final IPayloadContext context) {
		// Only messages travelling to the server are handled, and client-bound ones are dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work runs on the main thread; an exception there disconnects the sending client,
			// using the exception's message as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// The released branch runs only for type 1, and other values match neither branch.
		if (type == 0) {
			AbilityinfoOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			AbilityinfoOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// addNetworkMessage rejects registrations made after payload registration, so this must
		// happen first.
		ProjectVMod.addNetworkMessage(AbilityinfoMessage.TYPE, AbilityinfoMessage.STREAM_CODEC, AbilityinfoMessage::handleData);
	}
}
