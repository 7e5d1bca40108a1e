// Stand-in for Minecraft's client Main: loads the mod, starts a server with one level and one player and the client beside it, then does what the host does for each line of input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Main {
	private final String modId;
	private final MinecraftServer server = new MinecraftServer();
	private ServerPlayer player;
	private int seen;

	private Main(String modId) {
		this.modId = modId;
		player = server.login("Dev");
	}

	// Usage: Main <the mod's @Mod class>; commands come on standard input, one a line.
	public static void main(String[] args) throws IOException, ClassNotFoundException {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Class<?> modClass = Class.forName(args[0]);
		StandInLoader.load(modClass);
		Main main = new Main(modClass.getAnnotation(Mod.class).value());
		System.out.println("Loaded " + main.modId + "; " + main.player.getScoreboardName() + " is logged in.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			try {
				main.run(line.trim().split("\\s+"));
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
			main.report();
		}
		System.exit(0);
	}

	/**
	 * None of these commands exist in Minecraft's Main; each one acts for a player or prints what
	 * would be shown, and bad input throws IllegalArgumentException, which main prints before
	 * going on.
	 */
	private void run(String[] words) {
		switch (words[0]) {
			case "give" -> {
				Item item = BuiltInRegistries.ITEM.getValue(id(arg(words, 1)));
				if (item == null)
					throw new IllegalArgumentException("No item " + words[1]);
				if (words.length > 2 && !words[2].equals("offhand"))
					throw new IllegalArgumentException("Say offhand or nothing after the item, not " + words[2]);
				InteractionHand hand = words.length > 2 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
				server.executeBlocking(() -> player.setItemInHand(hand, new ItemStack(item)));
				System.out.println("Holding " + player.getItemInHand(hand) + (hand == InteractionHand.OFF_HAND ? " in the off hand" : ""));
			}
			case "use" -> server.executeBlocking(() -> player.getMainHandItem().getItem().use(player.level(), player, InteractionHand.MAIN_HAND));
			case "swing" -> server.executeBlocking(() -> player.swing(InteractionHand.MAIN_HAND));
			case "press", "release" -> key(arg(words, 1)).setDown(words[0].equals("press"));
			case "tick" -> {
				int ticks = words.length > 1 ? number(words[1], 1, 100000) : 1;
				for (int i = 0; i < ticks; i++)
					server.tick();
			}
			case "hud" -> {
				GuiGraphics graphics = Minecraft.getInstance().renderGui();
				graphics.blits.forEach(b -> System.out.println("icon " + b.texture() + " at " + b.x() + "," + b.y() + " frame " + (int) (b.v() / b.height())));
				graphics.strings.forEach(s -> System.out.println("label " + s.text()));
			}
			case "arm" -> System.out.println("arm textures " + Minecraft.getInstance().renderArm(HumanoidArm.RIGHT));
			case "vars" -> NeoForgeRegistries.ATTACHMENT_TYPES.keySet().forEach(this::printAttachment);
			case "light" -> {
				int light = number(arg(words, 1), 0, 15);
				server.executeBlocking(() -> player.level().setRawBrightness(light));
			}
			case "sprint" -> {
				boolean on = onOff(arg(words, 1));
				server.executeBlocking(() -> player.setSprinting(on));
			}
			case "sneak" -> {
				boolean on = onOff(arg(words, 1));
				server.executeBlocking(() -> player.setShiftKeyDown(on));
			}
			case "spawn" -> spawn(arg(words, 1), number(arg(words, 2), 1, 64));
			case "die" -> {
				server.executeBlocking(() -> player.kill(player.level()));
				player = server.respawn(player, true);
				System.out.println("Died and respawned");
			}
			default -> throw new IllegalArgumentException("Unknown command " + words[0] + " (give, use, swing, press, release, tick, hud, arm, vars, light, sprint, sneak, spawn, die)");
		}
	}

	private void spawn(String name, int distance) {
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id(name));
		if (type == null || type == EntityType.PLAYER || !(server.call(() -> type.create(player.level(), EntitySpawnReason.COMMAND)) instanceof LivingEntity))
			throw new IllegalArgumentException("No living entity " + name);
		Vec3 at = player.position().add(player.getLookAngle().scale(distance));
		server.executeBlocking(() -> type.spawn(player.level(), BlockPos.containing(at.x, at.y, at.z), EntitySpawnReason.COMMAND));
	}

	private void printAttachment(ResourceLocation id) {
		AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(id);
		if (Minecraft.getInstance().player.getData(type) instanceof ValueIOSerializable data) {
			TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
			data.serialize(output);
			System.out.println(id + " " + output.buildResult());
		}
	}

	// What the level recorded since the last command, and the player's effects.
	private void report() {
		List<Level.Recorded> recorded = server.call(() -> List.copyOf(player.level().recorded));
		for (Level.Recorded r : recorded.subList(Math.min(seen, recorded.size()), recorded.size()))
			System.out.println(r.kind() + " " + r.what() + " at " + r.at() + (r.amount() != 1 ? " x" + r.amount() : ""));
		seen = recorded.size();
		String effects = server.call(() -> player.getActiveEffects().stream().map(this::effect).collect(Collectors.joining(", ")));
		if (!effects.isEmpty())
			System.out.println("effects " + effects);
	}

	private String effect(MobEffectInstance effect) {
		return BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value()) + " " + effect.getAmplifier() + " (" + effect.getDuration() + ")";
	}

	private KeyMapping key(String name) {
		return Minecraft.getInstance().keyMappings.stream().filter(k -> k.getName().equals("key." + modId + "." + name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No key " + name));
	}

	private ResourceLocation id(String name) {
		if (name.contains(":"))
			return ResourceLocation.parse(name);
		ResourceLocation own = ResourceLocation.fromNamespaceAndPath(modId, name);
		return BuiltInRegistries.ITEM.getValue(own) != null || BuiltInRegistries.ENTITY_TYPE.getValue(own) != null ? own : ResourceLocation.withDefaultNamespace(name);
	}

	private static String arg(String[] words, int index) {
		if (words.length <= index)
			throw new IllegalArgumentException(words[0] + " needs " + index + " argument" + (index > 1 ? "s" : ""));
		return words[index];
	}

	private static int number(String word, int min, int max) {
		try {
			int n = Integer.parseInt(word);
			if (n >= min && n <= max)
				return n;
		} catch (NumberFormatException e) {
		}
		throw new IllegalArgumentException("Not a number from " + min + " to " + max + ": " + word);
	}

	private static boolean onOff(String word) {
		if (!word.equals("on") && !word.equals("off"))
			throw new IllegalArgumentException("Say on or off, not " + word);
		return word.equals("on");
	}
}
