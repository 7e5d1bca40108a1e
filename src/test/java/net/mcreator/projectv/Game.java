package net.mcreator.projectv;

import java.util.List;
import java.util.function.Consumer;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLoader;

// The host for one test: the mod loaded through the stand-in's loader, a server with one logged-in player, and the client beside it.
final class Game {
	static {
		// Static, so the mod is loaded once per class load, before the first Game builds its
		// server.
		StandInLoader.load(ProjectVMod.class);
	}

	final MinecraftServer server = new MinecraftServer();
	/**
	 * Reassigned by tests after login and respawn, since both return a new ServerPlayer.
	 */
	ServerPlayer player = server.login("Dev");

	ServerLevel level() {
		return player.level();
	}

	ProjectVModVariables.PlayerVariables vars() {
		return player.getData(ProjectVModVariables.PLAYER_VARIABLES);
	}

	/**
	 * The client's copy. Compare it with vars() after a tick to see whether a change was synced.
	 */
	ProjectVModVariables.PlayerVariables clientVars() {
		return Minecraft.getInstance().player.getData(ProjectVModVariables.PLAYER_VARIABLES);
	}

	// Runs on the server thread, as the game does for what a player does.
	void server(Runnable work) {
		server.executeBlocking(work);
	}

	// The power list (PowerlistProcedure) names the power from its number on every tick.
	static final List<String> POWERS = List.of("normal", "homelander", "storm", "soldier", "starlight", "warrior", "speedster", "tele", "butcher", "deep", "invis", "nour", "kimiko",
			"lamplighter", "shrink", "hughi", "scream", "blood", "flame", "rock");

	/**
	 * Sets the name and the number together, so the power list's next tick keeps the same name.
	 */
	void power(String power) {
		server(() -> {
			vars().Power = power;
			vars().Power_number = POWERS.indexOf(power);
			vars().markSyncDirty();
		});
	}

	/**
	 * Every change is marked dirty, so the next server tick sends it to the client.
	 */
	void vars(Consumer<ProjectVModVariables.PlayerVariables> change) {
		server(() -> {
			change.accept(vars());
			vars().markSyncDirty();
		});
	}

	void give(Item item) {
		server(() -> player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item)));
	}

	void use() {
		// Calls the item's use directly with the main hand, on the server thread.
		server(() -> player.getMainHandItem().getItem().use(player.level(), player, InteractionHand.MAIN_HAND));
	}

	void swing() {
		server(() -> player.swing(InteractionHand.MAIN_HAND));
	}

	/**
	 * Whole server ticks only. Assertions between calls see the state after complete ticks.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	// A procedure as a key calls it: (world, x, y, z, entity) on the server player.
	void key(KeyProcedure procedure) {
		server(() -> procedure.execute(player.level(), player.getX(), player.getY(), player.getZ(), player));
	}

	interface KeyProcedure {
		void execute(Level world, double x, double y, double z, Entity entity);
	}

	// A mob that many blocks in front of the player (the player looks along +z).
	<T extends LivingEntity> T spawn(EntityType<T> type, double distance) {
		return server.call(() -> {
			T mob = type.create(level(), EntitySpawnReason.COMMAND);
			Vec3 at = player.getEyePosition().add(player.getLookAngle().scale(distance));
			mob.setPos(at.x, player.getY(), at.z);
			level().addFreshEntity(mob);
			return mob;
		});
	}

	/**
	 * The record grows over the whole test, so callers compare counts or positions, not just
	 * presence.
	 */
	List<String> recorded(String kind) {
		return level().recorded.stream().filter(r -> r.kind().equals(kind)).map(Level.Recorded::what).toList();
	}

	/**
	 * Renders a new frame on each call; its blits and strings follow the client's current
	 * variables.
	 */
	GuiGraphics hud() {
		return Minecraft.getInstance().renderGui();
	}

	List<String> hudTextures() {
		return hud().blits.stream().map(b -> b.texture().getPath()).toList();
	}
}
