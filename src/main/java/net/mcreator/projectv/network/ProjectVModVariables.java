/*
 * Stores the mod's custom state in three places and mirrors it to clients: a per-player
 * attachment, saved data kept per dimension, and one saved-data object in the overworld that every
 * dimension shares. Server code changes a field and then calls markSyncDirty. A tick handler later
 * sends the whole store as a payload and clears the flag. Login, respawn and dimension-change
 * handlers also push full copies, so a client starts from current values. Client handlers copy
 * received values into objects that already exist, and a death clone keeps only a few player
 * fields.
 */
package net.mcreator.projectv.network;

import java.util.function.Supplier;

import net.mcreator.projectv.ProjectVMod;
import net.minecraft.client.model.EntityModel;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class ProjectVModVariables {
	/**
	 * Entries added here take effect only after this register is attached to the mod event bus
	 * during mod construction.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, ProjectVMod.MODID);
	/**
	 * The attachment is serializable, so each player's copy is saved and loaded with the player
	 * through PlayerVariables.serialize and deserialize. The first getData call on a player builds
	 * a fresh PlayerVariables with the field defaults.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());
	/**
	 * Both payload types are registered in common setup, so a client and a server running this
	 * code agree on the type ids and codecs.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each registration pairs a payload type with the codec that turns it into bytes and with
		// the handler that runs when it arrives.
		ProjectVMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		ProjectVMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Plain mutable holder for one player's state. Every public field has a matching key in
	 * serialize and deserialize, and a field that appears in only one of them is either not saved
	 * or not restored.
	 */
	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Set only through markSyncDirty and cleared by the player tick handler after it sends a
		 * sync. It is never serialized and never copied by clonePlayer, so it resets to false on
		 * load and on clone.
		 */
		boolean _syncDirty = false;
		public boolean flight_state_storm = false;
		public boolean flight_state_home = false;
		public double cooldown_util = 0;
		/**
		 * The initial value includes literal double-quote characters, so a fresh player's Power is
		 * seven characters long, with the quotes, rather than the bare word.
		 */
		public String Power = "\"normal\"";
		public boolean laser = false;
		public double distance = 0;
		public double distance_damage = 0;
		public boolean laser_sound = false;
		public double laser_time = 0;
		public boolean sonic_clap = false;
		public double cooldown_clap = 0;
		public double sonic_clap_icon = 0;
		public boolean x_ray = false;
		public boolean invis = false;
		public double water_dash_icon = 0;
		public double rotation_speed = 0;
		public double speed_level = 0;
		public boolean covered_blood = false;
		public double run_through_cooldown = 0;
		public boolean running_check = false;
		public boolean blood_overlay = false;
		public boolean time_slowed = false;
		public double super_jump_icon = 0;
		public boolean block = false;
		public double speed_fact = 0;
		public double Dfx = 0;
		public double Dfy = 0;
		public double Dfz = 0;
		public double root = 0;
		public double cooldown_punch = 0;
		public double punch_icon = 0;
		public double Bx = 0;
		public double By = 0;
		public double Bz = 0;
		public boolean star_light_glow = false;
		public boolean light_blast_stance = false;
		public boolean light_shot_icon = false;
		public double cooldown_lightshot = 0;
		public boolean starpower_up = false;
		public boolean flashbang_charge = false;
		/**
		 * A new instance starts with 3 here, but deserialize falls back to 0 when the key is
		 * absent.
		 */
		public double dagger_ammo = 3;
		public double dagger_throw_icon = 0;
		public boolean reloading = false;
		public double smoke_bomb_cooldown = 0;
		public double smoke_nomb_icon = 0;
		public boolean schrinking = false;
		public boolean growing = false;
		public double shrink_icon = 0;
		public double grow_icon = 0;
		public boolean firestream = false;
		public double fire_stream_icon = 0;
		public boolean icon_fire_check = false;
		public boolean telekinesis = false;
		public double mind_push_icon = 0;
		public double mind_crush_icon = 0;
		public boolean test_laser = false;
		public boolean storm_flight_vfx = false;
		public boolean storm_eyes_toggle = false;
		public double lightning_shoticon = 0;
		public boolean storm_beam = false;
		public boolean can_trigger = false;
		public double teleport_icon = 0;
		public double switch_icon = 0;
		public double spawn_tp_icon = 0;
		public boolean butcher_laser = false;
		public boolean solider_beam = false;
		public boolean soldier_rush = false;
		public double beam_charge = 0;
		public double beam_timer = 0;
		public double sprint_timer = 0;
		public double Power_number = 0;
		public double random_v1 = 0;
		/**
		 * Starts true on a fresh instance, while deserialize reads false when the key is missing.
		 */
		public boolean can_inject = true;
		public boolean climbing = false;
		public double random_V = 0;
		public double V_1_counter = 0;
		public boolean V_counter_start = false;
		public boolean cancer = false;
		public boolean push_crush = false;
		public boolean smoke_trail = false;
		public double shadow_dash_icon = 0;
		public boolean screaming = false;
		/**
		 * Starts at 10 on a fresh instance, and clonePlayer carries it over even across death.
		 */
		public double scream_timer = 10;
		public double pulse_icon = 0;
		public double charge_head_pop = 0;
		public boolean popping_head = false;
		public boolean mob_focus = false;
		public double blood_loss_icon = 0;
		public boolean blood_eyes_var = false;
		public boolean pulling = false;
		public double Blood_dagger_icon = 0;
		public double blood_regen_icon = 0;
		public boolean info_page = false;
		public boolean flame_form = false;
		public boolean laser_model_test = false;
		public boolean fire_beam = false;
		public double flight_speed = 0;
		public double virus_blood = 0;
		public boolean rock_skin = false;
		public double stored_fall_distance = 0;
		public double current_fall_distance = 0;
		public boolean infected = false;
		public boolean immune = false;

		/**
		 * Writes each field under a key spelled exactly like the field, including its capitals.
		 * This output feeds disk saving and both network paths, so a renamed key breaks saved
		 * players and the client copy together.
		 */
		public void serialize(ValueOutput output) {
			output.putBoolean("flight_state_storm", flight_state_storm);
			output.putBoolean("flight_state_home", flight_state_home);
			output.putDouble("cooldown_util", cooldown_util);
			output.putString("Power", Power);
			output.putBoolean("laser", laser);
			output.putDouble("distance", distance);
			output.putDouble("distance_damage", distance_damage);
			output.putBoolean("laser_sound", laser_sound);
			output.putDouble("laser_time", laser_time);
			output.putBoolean("sonic_clap", sonic_clap);
			output.putDouble("cooldown_clap", cooldown_clap);
			output.putDouble("sonic_clap_icon", sonic_clap_icon);
			output.putBoolean("x_ray", x_ray);
			output.putBoolean("invis", invis);
			output.putDouble("water_dash_icon", water_dash_icon);
			output.putDouble("rotation_speed", rotation_speed);
			output.putDouble("speed_level", speed_level);
			output.putBoolean("covered_blood", covered_blood);
			output.putDouble("run_through_cooldown", run_through_cooldown);
			output.putBoolean("running_check", running_check);
			output.putBoolean("blood_overlay", blood_overlay);
			output.putBoolean("time_slowed", time_slowed);
			output.putDouble("super_jump_icon", super_jump_icon);
			output.putBoolean("block", block);
			output.putDouble("speed_fact", speed_fact);
			output.putDouble("Dfx", Dfx);
			output.putDouble("Dfy", Dfy);
			output.putDouble("Dfz", Dfz);
			output.putDouble("root", root);
			output.putDouble("cooldown_punch", cooldown_punch);
			output.putDouble("punch_icon", punch_icon);
			output.putDouble("Bx", Bx);
			output.putDouble("By", By);
			output.putDouble("Bz", Bz);
			output.putBoolean("star_light_glow", star_light_glow);
			output.putBoolean("light_blast_stance", light_blast_stance);
			output.putBoolean("light_shot_icon", light_shot_icon);
			output.putDouble("cooldown_lightshot", cooldown_lightshot);
			output.putBoolean("starpower_up", starpower_up);
			output.putBoolean("flashbang_charge", flashbang_charge);
			output.putDouble("dagger_ammo", dagger_ammo);
			output.putDouble("dagger_throw_icon", dagger_throw_icon);
			output.putBoolean("reloading", reloading);
			output.putDouble("smoke_bomb_cooldown", smoke_bomb_cooldown);
			output.putDouble("smoke_nomb_icon", smoke_nomb_icon);
			output.putBoolean("schrinking", schrinking);
			output.putBoolean("growing", growing);
			output.putDouble("shrink_icon", shrink_icon);
			output.putDouble("grow_icon", grow_icon);
			output.putBoolean("firestream", firestream);
			output.putDouble("fire_stream_icon", fire_stream_icon);
			output.putBoolean("icon_fire_check", icon_fire_check);
			output.putBoolean("telekinesis", telekinesis);
			output.putDouble("mind_push_icon", mind_push_icon);
			output.putDouble("mind_crush_icon", mind_crush_icon);
			output.putBoolean("test_laser", test_laser);
			output.putBoolean("storm_flight_vfx", storm_flight_vfx);
			output.putBoolean("storm_eyes_toggle", storm_eyes_toggle);
			output.putDouble("lightning_shoticon", lightning_shoticon);
			output.putBoolean("storm_beam", storm_beam);
			output.putBoolean("can_trigger", can_trigger);
			output.putDouble("teleport_icon", teleport_icon);
			output.putDouble("switch_icon", switch_icon);
			output.putDouble("spawn_tp_icon", spawn_tp_icon);
			output.putBoolean("butcher_laser", butcher_laser);
			output.putBoolean("solider_beam", solider_beam);
			output.putBoolean("soldier_rush", soldier_rush);
			output.putDouble("beam_charge", beam_charge);
			output.putDouble("beam_timer", beam_timer);
			output.putDouble("sprint_timer", sprint_timer);
			output.putDouble("Power_number", Power_number);
			output.putDouble("random_v1", random_v1);
			output.putBoolean("can_inject", can_inject);
			output.putBoolean("climbing", climbing);
			output.putDouble("random_V", random_V);
			output.putDouble("V_1_counter", V_1_counter);
			output.putBoolean("V_counter_start", V_counter_start);
			output.putBoolean("cancer", cancer);
			output.putBoolean("push_crush", push_crush);
			output.putBoolean("smoke_trail", smoke_trail);
			output.putDouble("shadow_dash_icon", shadow_dash_icon);
			output.putBoolean("screaming", screaming);
			output.putDouble("scream_timer", scream_timer);
			output.putDouble("pulse_icon", pulse_icon);
			output.putDouble("charge_head_pop", charge_head_pop);
			output.putBoolean("popping_head", popping_head);
			output.putBoolean("mob_focus", mob_focus);
			output.putDouble("blood_loss_icon", blood_loss_icon);
			output.putBoolean("blood_eyes_var", blood_eyes_var);
			output.putBoolean("pulling", pulling);
			output.putDouble("Blood_dagger_icon", Blood_dagger_icon);
			output.putDouble("blood_regen_icon", blood_regen_icon);
			output.putBoolean("info_page", info_page);
			output.putBoolean("flame_form", flame_form);
			output.putBoolean("laser_model_test", laser_model_test);
			output.putBoolean("fire_beam", fire_beam);
			output.putDouble("flight_speed", flight_speed);
			output.putDouble("virus_blood", virus_blood);
			output.putBoolean("rock_skin", rock_skin);
			output.putDouble("stored_fall_distance", stored_fall_distance);
			output.putDouble("current_fall_distance", current_fall_distance);
			output.putBoolean("infected", infected);
			output.putBoolean("immune", immune);
		}

		/**
		 * Reads back the keys that serialize writes. A missing key falls back to false, 0 or an
		 * empty string, not to the field initializers, so loading an older save without a new key
		 * sets that field to false, 0 or empty, not to its initializer.
		 */
		public void deserialize(ValueInput input) {
			flight_state_storm = input.getBooleanOr("flight_state_storm", false);
			flight_state_home = input.getBooleanOr("flight_state_home", false);
			cooldown_util = input.getDoubleOr("cooldown_util", 0);
			// When the key is missing this yields an empty string, unlike the quoted default of a
			// fresh instance.
			Power = input.getStringOr("Power", "");
			laser = input.getBooleanOr("laser", false);
			distance = input.getDoubleOr("distance", 0);
			distance_damage = input.getDoubleOr("distance_damage", 0);
			laser_sound = input.getBooleanOr("laser_sound", false);
			laser_time = input.getDoubleOr("laser_time", 0);
			sonic_clap = input.getBooleanOr("sonic_clap", false);
			cooldown_clap = input.getDoubleOr("cooldown_clap", 0);
			sonic_clap_icon = input.getDoubleOr("sonic_clap_icon", 0);
			x_ray = input.getBooleanOr("x_ray", false);
			invis = input.getBooleanOr("invis", false);
			water_dash_icon = input.getDoubleOr("water_dash_icon", 0);
			rotation_speed = input.getDoubleOr("rotation_speed", 0);
			speed_level = input.getDoubleOr("speed_level", 0);
			covered_blood = input.getBooleanOr("covered_blood", false);
			run_through_cooldown = input.getDoubleOr("run_through_cooldown", 0);
			running_check = input.getBooleanOr("running_check", false);
			blood_overlay = input.getBooleanOr("blood_overlay", false);
			time_slowed = input.getBooleanOr("time_slowed", false);
			super_jump_icon = input.getDoubleOr("super_jump_icon", 0);
			block = input.getBooleanOr("block", false);
			speed_fact = input.getDoubleOr("speed_fact", 0);
			Dfx = input.getDoubleOr("Dfx", 0);
			Dfy = input.getDoubleOr("Dfy", 0);
			Dfz = input.getDoubleOr("Dfz", 0);
			root = input.getDoubleOr("root", 0);
			cooldown_punch = input.getDoubleOr("cooldown_punch", 0);
			punch_icon = input.getDoubleOr("punch_icon", 0);
			Bx = input.getDoubleOr("Bx", 0);
			By = input.getDoubleOr("By", 0);
			Bz = input.getDoubleOr("Bz", 0);
			star_light_glow = input.getBooleanOr("star_light_glow", false);
			light_blast_stance = input.getBooleanOr("light_blast_stance", false);
			light_shot_icon = input.getBooleanOr("light_shot_icon", false);
			cooldown_lightshot = input.getDoubleOr("cooldown_lightshot", 0);
			starpower_up = input.getBooleanOr("starpower_up", false);
			flashbang_charge = input.getBooleanOr("flashbang_charge", false);
			dagger_ammo = input.getDoubleOr("dagger_ammo", 0);
			dagger_throw_icon = input.getDoubleOr("dagger_throw_icon", 0);
			reloading = input.getBooleanOr("reloading", false);
			smoke_bomb_cooldown = input.getDoubleOr("smoke_bomb_cooldown", 0);
			smoke_nomb_icon = input.getDoubleOr("smoke_nomb_icon", 0);
			schrinking = input.getBooleanOr("schrinking", false);
			growing = input.getBooleanOr("growing", false);
			shrink_icon = input.getDoubleOr("shrink_icon", 0);
			grow_icon = input.getDoubleOr("grow_icon", 0);
			firestream = input.getBooleanOr("firestream", false);
			fire_stream_icon = input.getDoubleOr("fire_stream_icon", 0);
			icon_fire_check = input.getBooleanOr("icon_fire_check", false);
			telekinesis = input.getBooleanOr("telekinesis", false);
			mind_push_icon = input.getDoubleOr("mind_push_icon", 0);
			mind_crush_icon = input.getDoubleOr("mind_crush_icon", 0);
			test_laser = input.getBooleanOr("test_laser", false);
			storm_flight_vfx = input.getBooleanOr("storm_flight_vfx", false);
			storm_eyes_toggle = input.getBooleanOr("storm_eyes_toggle", false);
			lightning_shoticon = input.getDoubleOr("lightning_shoticon", 0);
			storm_beam = input.getBooleanOr("storm_beam", false);
			can_trigger = input.getBooleanOr("can_trigger", false);
			teleport_icon = input.getDoubleOr("teleport_icon", 0);
			switch_icon = input.getDoubleOr("switch_icon", 0);
			spawn_tp_icon = input.getDoubleOr("spawn_tp_icon", 0);
			butcher_laser = input.getBooleanOr("butcher_laser", false);
			solider_beam = input.getBooleanOr("solider_beam", false);
			soldier_rush = input.getBooleanOr("soldier_rush", false);
			beam_charge = input.getDoubleOr("beam_charge", 0);
			beam_timer = input.getDoubleOr("beam_timer", 0);
			sprint_timer = input.getDoubleOr("sprint_timer", 0);
			Power_number = input.getDoubleOr("Power_number", 0);
			random_v1 = input.getDoubleOr("random_v1", 0);
			can_inject = input.getBooleanOr("can_inject", false);
			climbing = input.getBooleanOr("climbing", false);
			random_V = input.getDoubleOr("random_V", 0);
			V_1_counter = input.getDoubleOr("V_1_counter", 0);
			V_counter_start = input.getBooleanOr("V_counter_start", false);
			cancer = input.getBooleanOr("cancer", false);
			push_crush = input.getBooleanOr("push_crush", false);
			smoke_trail = input.getBooleanOr("smoke_trail", false);
			shadow_dash_icon = input.getDoubleOr("shadow_dash_icon", 0);
			screaming = input.getBooleanOr("screaming", false);
			scream_timer = input.getDoubleOr("scream_timer", 0);
			pulse_icon = input.getDoubleOr("pulse_icon", 0);
			charge_head_pop = input.getDoubleOr("charge_head_pop", 0);
			popping_head = input.getBooleanOr("popping_head", false);
			mob_focus = input.getBooleanOr("mob_focus", false);
			blood_loss_icon = input.getDoubleOr("blood_loss_icon", 0);
			blood_eyes_var = input.getBooleanOr("blood_eyes_var", false);
			pulling = input.getBooleanOr("pulling", false);
			Blood_dagger_icon = input.getDoubleOr("Blood_dagger_icon", 0);
			blood_regen_icon = input.getDoubleOr("blood_regen_icon", 0);
			info_page = input.getBooleanOr("info_page", false);
			flame_form = input.getBooleanOr("flame_form", false);
			laser_model_test = input.getBooleanOr("laser_model_test", false);
			fire_beam = input.getBooleanOr("fire_beam", false);
			flight_speed = input.getDoubleOr("flight_speed", 0);
			virus_blood = input.getDoubleOr("virus_blood", 0);
			rock_skin = input.getBooleanOr("rock_skin", false);
			stored_fall_distance = input.getDoubleOr("stored_fall_distance", 0);
			current_fall_distance = input.getDoubleOr("current_fall_distance", 0);
			infected = input.getBooleanOr("infected", false);
			immune = input.getBooleanOr("immune", false);
		}

		/**
		 * Only raises the network flag. Disk persistence of attachments is handled by the
		 * attachment system, not by this flag.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Carries one player's full variable set plus the entity id of the player it belongs to. The
	 * id lets the receiving client update other players' copies as well as its own.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data, int player) implements CustomPacketPayload {
		/**
		 * The id namespace is the string "project_v" written inline rather than read from the mod
		 * id constant.
		 */
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(
				ResourceLocation.fromNamespaceAndPath("project_v", "player_variables_sync"));
		/**
		 * Encoder: serializes the variables into a tag without registry context, then writes the
		 * int id followed by the tag. The decoder must read in that same order.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
			message.data.serialize(output);
			// The id goes first because the decoder reads it as a constructor argument before it
			// reads the tag.
			buffer.writeInt(message.player());
			buffer.writeNbt(output.buildResult());
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Java evaluates constructor arguments left to right, so readInt consumes the id
			// before readNbt reads the tag below. For example, id 57 followed by a tag with
			// laser=true decodes to a message for entity 57 with laser set.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables(), buffer.readInt());
			// readNbt can return null, and getter defaults then fill every field.
			message.data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, buffer.registryAccess(), buffer.readNbt()));
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Client-side handler. It looks up the entity by id in the client's level and overwrites
		 * that entity's attachment in place.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Server-bound copies of this payload are ignored, so a client cannot change stored
			// values by sending one.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The update is queued onto the main thread because the network thread must not
				// touch the level or entities.
				context.enqueueWork(() -> {
					// The id is the sender's entity id. If that entity is not loaded on this
					// client, the update is dropped and the values arrive with a later sync.
					Entity player = context.player().level().getEntity(message.player);
					if (player == null)
						return;
					// The decoded data is round-tripped through a tag so the existing attachment
					// object keeps its identity. Code holding a reference to it sees the new
					// values without refetching.
					TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, context.player().registryAccess());
					message.data.serialize(output);
					player.getData(PLAYER_VARIABLES).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, context.player().registryAccess(), output.buildResult()));
				}).exceptionally(e -> {
					// Any exception during the update ends the connection, using the exception
					// message as the disconnect reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * On login the joining player first receives every other player's variables, then the joiner's
	 * own variables go to everyone in the dimension, including the joiner.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server players are handled, because only the server holds authoritative
		// attachments.
		if (event.getEntity() instanceof ServerPlayer player) {
			// The list covers only players in the same level as the joiner, so players in other
			// dimensions are not sent here.
			for (Entity entityiterator : player.level().players()) {
				// The joiner is skipped because its own state goes out in the single broadcast
				// below. The pattern variable players is the cast form of entityiterator.
				if (entityiterator == player || !(entityiterator instanceof ServerPlayer players))
					continue;
				// Each message is addressed only to the joiner and tagged with the other player's
				// id, so the client files it under that entity.
				PacketDistributor.sendToPlayer(player,
						new PlayerVariablesSyncMessage(players.getData(PLAYER_VARIABLES), players.getId()));
			}
			// One broadcast covers the joiner's own client and all observers in the dimension.
			PacketDistributor.sendToPlayersInDimension(player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	/**
	 * Same two-step exchange as login. A respawn replaces the player entity, so clients need the
	 * new entity's values under its id.
	 */
	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// Checks for ServerPlayer so the handler ignores the client-side copy of the event.
		if (event.getEntity() instanceof ServerPlayer player) {
			for (Entity entityiterator : player.level().players()) {
				if (entityiterator == player || !(entityiterator instanceof ServerPlayer players))
					continue;
				PacketDistributor.sendToPlayer(player,
						new PlayerVariablesSyncMessage(players.getData(PLAYER_VARIABLES), players.getId()));
			}
			PacketDistributor.sendToPlayersInDimension(player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	/**
	 * Same exchange after a dimension change, because the player now shares a level with a
	 * different set of players.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		// player.level() here is the destination level, so the loop covers the players in the new
		// dimension.
		if (event.getEntity() instanceof ServerPlayer player) {
			for (Entity entityiterator : player.level().players()) {
				if (entityiterator == player || !(entityiterator instanceof ServerPlayer players))
					continue;
				PacketDistributor.sendToPlayer(player,
						new PlayerVariablesSyncMessage(players.getData(PLAYER_VARIABLES), players.getId()));
			}
			PacketDistributor.sendToPlayersInDimension(player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	/**
	 * Runs after every server player tick but sends only when something called markSyncDirty. For
	 * example, three changes within one tick produce one packet.
	 */
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Client-side tick events fail the ServerPlayer check, so only the server sends.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			// The whole variable set goes to every player in the same dimension, not only to the
			// owner.
			PacketDistributor.sendToPlayersInDimension(player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
			// The flag is cleared after the send. A markSyncDirty call made later in the same tick
			// waits until the next tick.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	/**
	 * Builds the new player's attachment from the old entity's data. Without this handler the new
	 * entity would start with a fresh default instance.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The original entity still holds its attachment when the clone event fires, which is why
		// it can be read here.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// A fresh instance, so every field not copied below keeps its initializer. After a death,
		// for example, dagger_ammo returns to 3 and Power to its quoted default.
		PlayerVariables clone = new PlayerVariables();
		// These values are kept even after death; the rest only carry over on non-death clones
		clone.covered_blood = original.covered_blood;
		// These five assignments run for every clone, including death.
		clone.light_shot_icon = original.light_shot_icon;
		clone.beam_timer = original.beam_timer;
		clone.can_inject = original.can_inject;
		clone.scream_timer = original.scream_timer;
		// The remaining fields copy only for non-death clones, such as a return from the End.
		if (!event.isWasDeath()) {
			clone.flight_state_storm = original.flight_state_storm;
			clone.flight_state_home = original.flight_state_home;
			clone.cooldown_util = original.cooldown_util;
			clone.Power = original.Power;
			clone.laser = original.laser;
			clone.distance = original.distance;
			clone.distance_damage = original.distance_damage;
			clone.laser_sound = original.laser_sound;
			clone.laser_time = original.laser_time;
			clone.sonic_clap = original.sonic_clap;
			clone.cooldown_clap = original.cooldown_clap;
			clone.sonic_clap_icon = original.sonic_clap_icon;
			clone.x_ray = original.x_ray;
			clone.invis = original.invis;
			clone.water_dash_icon = original.water_dash_icon;
			clone.rotation_speed = original.rotation_speed;
			clone.speed_level = original.speed_level;
			clone.run_through_cooldown = original.run_through_cooldown;
			clone.running_check = original.running_check;
			clone.blood_overlay = original.blood_overlay;
			clone.time_slowed = original.time_slowed;
			clone.super_jump_icon = original.super_jump_icon;
			clone.block = original.block;
			clone.speed_fact = original.speed_fact;
			clone.Dfx = original.Dfx;
			clone.Dfy = original.Dfy;
			clone.Dfz = original.Dfz;
			clone.root = original.root;
			clone.cooldown_punch = original.cooldown_punch;
			clone.punch_icon = original.punch_icon;
			clone.Bx = original.Bx;
			clone.By = original.By;
			clone.Bz = original.Bz;
			clone.star_light_glow = original.star_light_glow;
			clone.light_blast_stance = original.light_blast_stance;
			clone.cooldown_lightshot = original.cooldown_lightshot;
			clone.starpower_up = original.starpower_up;
			clone.flashbang_charge = original.flashbang_charge;
			clone.dagger_ammo = original.dagger_ammo;
			clone.dagger_throw_icon = original.dagger_throw_icon;
			clone.reloading = original.reloading;
			clone.smoke_bomb_cooldown = original.smoke_bomb_cooldown;
			clone.smoke_nomb_icon = original.smoke_nomb_icon;
			clone.schrinking = original.schrinking;
			clone.growing = original.growing;
			clone.shrink_icon = original.shrink_icon;
			clone.grow_icon = original.grow_icon;
			clone.firestream = original.firestream;
			clone.fire_stream_icon = original.fire_stream_icon;
			clone.icon_fire_check = original.icon_fire_check;
			clone.telekinesis = original.telekinesis;
			clone.mind_push_icon = original.mind_push_icon;
			clone.mind_crush_icon = original.mind_crush_icon;
			clone.test_laser = original.test_laser;
			clone.storm_flight_vfx = original.storm_flight_vfx;
			clone.storm_eyes_toggle = original.storm_eyes_toggle;
			clone.lightning_shoticon = original.lightning_shoticon;
			clone.storm_beam = original.storm_beam;
			clone.can_trigger = original.can_trigger;
			clone.teleport_icon = original.teleport_icon;
			clone.switch_icon = original.switch_icon;
			clone.spawn_tp_icon = original.spawn_tp_icon;
			clone.butcher_laser = original.butcher_laser;
			clone.solider_beam = original.solider_beam;
			clone.soldier_rush = original.soldier_rush;
			clone.beam_charge = original.beam_charge;
			clone.sprint_timer = original.sprint_timer;
			clone.Power_number = original.Power_number;
			clone.random_v1 = original.random_v1;
			clone.climbing = original.climbing;
			clone.random_V = original.random_V;
			clone.V_1_counter = original.V_1_counter;
			clone.V_counter_start = original.V_counter_start;
			clone.cancer = original.cancer;
			clone.push_crush = original.push_crush;
			clone.smoke_trail = original.smoke_trail;
			clone.shadow_dash_icon = original.shadow_dash_icon;
			clone.screaming = original.screaming;
			clone.pulse_icon = original.pulse_icon;
			clone.charge_head_pop = original.charge_head_pop;
			clone.popping_head = original.popping_head;
			clone.mob_focus = original.mob_focus;
			clone.blood_loss_icon = original.blood_loss_icon;
			clone.blood_eyes_var = original.blood_eyes_var;
			clone.pulling = original.pulling;
			clone.Blood_dagger_icon = original.Blood_dagger_icon;
			clone.blood_regen_icon = original.blood_regen_icon;
			clone.info_page = original.info_page;
			clone.flame_form = original.flame_form;
			clone.laser_model_test = original.laser_model_test;
			clone.fire_beam = original.fire_beam;
			clone.flight_speed = original.flight_speed;
			clone.virus_blood = original.virus_blood;
			clone.rock_skin = original.rock_skin;
			clone.stored_fall_distance = original.stored_fall_distance;
			clone.current_fall_distance = original.current_fall_distance;
			clone.infected = original.infected;
			clone.immune = original.immune;
		}
		// The new object replaces the attachment outright. Its sync flag is false, so clients
		// learn the values from the respawn or dimension sync rather than from the tick handler.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Saved data kept per dimension: get returns a separate instance for each server level, so
	 * coordinates stored here differ between dimensions.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * The storage id is the file key. The codec maps the saved compound tag through read and
		 * save, and it needs the level in context to supply registry access.
		 */
		public static final SavedDataType<WorldVariables> TYPE = new SavedDataType<>("project_v_worldvars", ctx -> new WorldVariables(),
				ctx -> CompoundTag.CODEC.xmap(tag -> {
					WorldVariables instance = new WorldVariables();
					// levelOrThrow fails if the saved-data context has no level, so this type can
					// only be loaded through a level's data storage.
					instance.read(tag, ctx.levelOrThrow().registryAccess());
					return instance;
				}, instance -> instance.save(new CompoundTag(), ctx.levelOrThrow().registryAccess())));
		/**
		 * Network-sync flag, separate from the SavedData dirty flag that controls writing to disk.
		 */
		boolean _syncDirty = false;
		public double spawn_X = 0;
		public double Spawn_Y = 0;
		public double Spawn_Z = 0;
		/**
		 * Initializes to 4, but read falls back to 0 when the key is absent.
		 */
		public double particle_scale_timer = 4;

		/**
		 * Overwrites all four fields from the tag. The lookup provider is accepted but not used.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			spawn_X = nbt.getDoubleOr("spawn_X", 0);
			Spawn_Y = nbt.getDoubleOr("Spawn_Y", 0);
			Spawn_Z = nbt.getDoubleOr("Spawn_Z", 0);
			particle_scale_timer = nbt.getDoubleOr("particle_scale_timer", 0);
		}

		/**
		 * Writes into the tag it is given and returns that same tag, so callers can pass a new
		 * CompoundTag and use the result directly.
		 */
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("spawn_X", spawn_X);
			nbt.putDouble("Spawn_Y", Spawn_Y);
			nbt.putDouble("Spawn_Z", Spawn_Z);
			nbt.putDouble("particle_scale_timer", particle_scale_timer);
			return nbt;
		}

		/**
		 * Both flags are needed: setDirty gets the data written at the next save, and _syncDirty
		 * makes the next level tick send it to players.
		 */
		public void markSyncDirty() {
			setDirty();
			_syncDirty = true;
		}

		/**
		 * A single instance that stands in for every dimension on the client. It is updated in
		 * place by SavedDataSyncMessage.handleData and holds the values of whichever dimension
		 * last sent them.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * On a server level this loads or creates the instance for that level. Any other accessor,
		 * such as a client level, gets the shared client copy.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// computeIfAbsent uses the TYPE factory on first access and then returns the same
				// cached instance on later calls.
				return level.getDataStorage().computeIfAbsent(TYPE);
			}
			return clientSide;
		}
	}

	/**
	 * Saved data shared across dimensions. get always resolves it through the overworld's storage,
	 * so every server level sees the same object.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Uses a different storage id from WorldVariables, so the two are stored separately even
		 * though both live in the overworld's storage.
		 */
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>("project_v_mapvars", ctx -> new MapVariables(),
				ctx -> CompoundTag.CODEC.xmap(tag -> {
					MapVariables instance = new MapVariables();
					instance.read(tag, ctx.levelOrThrow().registryAccess());
					return instance;
				}, instance -> instance.save(new CompoundTag(), ctx.levelOrThrow().registryAccess())));
		/**
		 * Like WorldVariables, this flag tracks network sync only and is cleared by the world tick
		 * handler.
		 */
		boolean _syncDirty = false;
		public double sound_Timer = 0;
		public double inject_number = 0;

		/**
		 * Missing keys read as 0, which matches the field initializers here.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			sound_Timer = nbt.getDoubleOr("sound_Timer", 0);
			inject_number = nbt.getDoubleOr("inject_number", 0);
		}

		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("sound_Timer", sound_Timer);
			nbt.putDouble("inject_number", inject_number);
			return nbt;
		}

		/**
		 * Marks the overworld's copy for saving and for broadcast to every player on the server.
		 */
		public void markSyncDirty() {
			setDirty();
			_syncDirty = true;
		}

		/**
		 * The client's single copy, overwritten by payloads of data type 0.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Any server-side accessor, not only a ServerLevel, is routed to the overworld's storage.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAccessor) {
				// getLevel turns the accessor into its ServerLevel, then the server's overworld is
				// looked up, so calling this from another dimension still returns the shared
				// instance.
				return serverLevelAccessor.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(TYPE);
			}
			// Client levels and non-server accessors get the local mirror, which changes only when
			// a sync payload arrives.
			return clientSide;
		}
	}

	/**
	 * Sends one saved-data store to a client. dataType 0 means MapVariables and 1 means
	 * WorldVariables, and the encoder, decoder and handler all depend on this pairing.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		/**
		 * Shares the "project_v" namespace with the player payload but has its own path, so the
		 * two are routed to different handlers.
		 */
		public static final CustomPacketPayload.Type<SavedDataSyncMessage> TYPE = new CustomPacketPayload.Type<>(
				ResourceLocation.fromNamespaceAndPath("project_v", "saved_data_sync"));
		/**
		 * The encoder writes the type int and then the tag from the matching save method.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			// The branch follows the runtime class of data, not dataType. Callers therefore have
			// to pass 0 with MapVariables and 1 with WorldVariables, or the client will cast to
			// the wrong class.
			if (message.data instanceof MapVariables mapVariables)
				buffer.writeNbt(mapVariables.save(new CompoundTag(), buffer.registryAccess()));
			else if (message.data instanceof WorldVariables worldVariables)
				buffer.writeNbt(worldVariables.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			// For example, the bytes int 0 then a tag holding sound_Timer and inject_number decode
			// to a MapVariables with those two values.
			int dataType = buffer.readInt();
			// Read second, matching the encoder's order.
			CompoundTag nbt = buffer.readNbt();
			// Data stays null when no tag was read, and handleData then ignores the message.
			SavedData data = null;
			if (nbt != null) {
				// Any value other than 0 decodes as WorldVariables, not only 1.
				data = dataType == 0 ? new MapVariables() : new WorldVariables();
				if (data instanceof MapVariables mapVariables)
					mapVariables.read(nbt, buffer.registryAccess());
				else if (data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt, buffer.registryAccess());
			}
			// The decoded object is detached from any level's storage. It only carries values for
			// the handler to copy.
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Client handler. It copies the decoded values into the static clientSide instance for the
		 * matching type, so references to that instance stay valid.
		 */
		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Server-bound messages are ignored, so clients cannot overwrite server saved data
			// this way.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// The cast depends on dataType matching the class the decoder chose, which
					// holds because both use the same 0 check.
					if (message.dataType == 0)
						MapVariables.clientSide.read(((MapVariables) message.data).save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
					else
						WorldVariables.clientSide.read(((WorldVariables) message.data).save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					// A failure while applying the values ends the connection, using the exception
					// message as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * A joining player receives both stores: the shared map data and the world data of the
	 * dimension they join.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only on the server, where get returns the real stored instances.
		if (event.getEntity() instanceof ServerPlayer player) {
			// Both lookups go through the player's current level. MapVariables resolves to the
			// overworld regardless of that level.
			SavedData mapdata = MapVariables.get(event.getEntity().level());
			SavedData worlddata = WorldVariables.get(event.getEntity().level());
			// The null checks guard each send separately, so one store is still sent if the other
			// lookup returns nothing.
			if (mapdata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * After a dimension change only the world data is resent, because the map data is shared by
	 * all dimensions and the client already has it.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Skips the client-side copy of the event.
		if (event.getEntity() instanceof ServerPlayer player) {
			// Resolved from the new level, so the client's single WorldVariables mirror switches
			// to the destination dimension's values.
			SavedData worlddata = WorldVariables.get(event.getEntity().level());
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * Runs after each server level's tick and sends any store whose sync flag is set, then clears
	 * that flag.
	 */
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// Client levels fail this check, so only the server broadcasts.
		if (event.getLevel() instanceof ServerLevel level) {
			// Each dimension has its own instance, so each level's tick checks only its own world
			// data.
			WorldVariables worldVariables = WorldVariables.get(level);
			// For example, a change to the Nether's spawn_X sends only to players currently in the
			// Nether.
			if (worldVariables._syncDirty) {
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, worldVariables));
				// Cleared after sending so each change is broadcast once.
				worldVariables._syncDirty = false;
			}
			// Every level resolves to the same overworld instance here, so whichever level ticks
			// first after a change does the send.
			MapVariables mapVariables = MapVariables.get(level);
			// Since the flag is cleared on the first send, the map data goes out once per change,
			// not once per dimension.
			if (mapVariables._syncDirty) {
				// Sent to all players, because the map data is the same in every dimension.
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables));
				// Clearing here stops the other levels' ticks in the same server tick from sending
				// it again.
				mapVariables._syncDirty = false;
			}
		}
	}

	/**
	 * Shared mutable static references. Most start null, so any code that reads them must handle
	 * null until it is assigned.
	 */
	public static ResourceLocation eyes = null;
	public static ResourceLocation x_ray_eyes = null;
	public static ResourceLocation blood = null;
	public static ResourceLocation star_glow_tex = null;
	public static ResourceLocation starpowerup_glow = null;
	public static ResourceLocation storm_eyes = null;
	public static ResourceLocation eyes_orange = null;
	public static ResourceLocation blood_eyes = null;
	public static ResourceLocation star_hands = null;
	/**
	 * Parsed from namespace:path text, so it points to textures/entities/flame_body.png under the
	 * project_v namespace.
	 */
	public static ResourceLocation flame_body = ResourceLocation.parse("project_v:textures/entities/flame_body.png");
	public static ResourceLocation fire_eyes = null;
	public static ResourceLocation laser_model_tex = null;
	/**
	 * A raw-typed model reference that starts null, so code reading it must check for null first.
	 */
	public static EntityModel laser_model = null;
	public static ResourceLocation lava_body = null;
	/**
	 * Parsed the same way as flame_body, pointing to textures/entities/rock.png under project_v.
	 */
	public static ResourceLocation rock = ResourceLocation.parse("project_v:textures/entities/rock.png");
	/**
	 * Starts null like most of the texture references above.
	 */
	public static ResourceLocation clone_tex = null;
}
