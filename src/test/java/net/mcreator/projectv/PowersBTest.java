package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.mcreator.projectv.procedures.Ability2OnKeyPressedProcedure;
import net.mcreator.projectv.procedures.Ability4OnKeyPressedProcedure;
import net.mcreator.projectv.procedures.Ability4OnKeyReleasedProcedure;
import net.mcreator.projectv.procedures.KeytoggleProcedure;
import net.mcreator.projectv.procedures.ReturninvisProcedure;
import net.mcreator.projectv.procedures.ReturnyawProcedure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import org.junit.jupiter.api.Test;

class PowersBTest {
	private static Game game(String power) {
		Game game = new Game();
		game.power(power);
		game.tick(2);
		return game;
	}

	private static boolean shows(Game game, String icon) {
		return game.hudTextures().contains("textures/screens/" + icon + ".png");
	}

	private static float frame(Game game, String icon) {
		return game.hud().blits.stream().filter(b -> b.texture().getPath().endsWith("/" + icon + ".png")).findFirst().orElseThrow().v();
	}

	private static long count(Game game, String kind, String what) {
		return game.recorded(kind).stream().filter(what::equals).count();
	}

	private static double maxHealth(Game game) {
		return game.player.getAttribute(Attributes.MAX_HEALTH).getBaseValue();
	}

	@Test
	void stormFliesStrikesLightningAndHoldsItsBeam() {
		Game game = game("storm");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 10);
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertTrue(game.vars().flight_state_storm && game.vars().storm_flight_vfx && game.player.isNoGravity());
		assertTrue(game.recorded("sound").contains("project_v:electro") && game.recorded("particle").contains("project_v:lightning_2"));
		assertTrue(shows(game, "storm_flight_icon_on") && shows(game, "lightning_beam_off"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability2OnKeyPressedProcedure::execute);
		Vec3 bolt = game.level().recorded.stream().filter(r -> r.what().equals("minecraft:lightning_bolt")).map(Level.Recorded::at).toList().get(0);
		assertEquals(1, count(game, "entity", "minecraft:lightning_bolt"));
		assertEquals(zombie.getZ(), bolt.z, 1);
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.tick(1);
		assertTrue(zombie.isOnFire() && game.player.hasEffect(MobEffects.FIRE_RESISTANCE));
		assertEquals(40, maxHealth(game));
		assertEquals(22, frame(game, "sprite-0002"));
		assertTrue(shows(game, "lightning_beam_on"));
		game.key(Ability4OnKeyReleasedProcedure::execute);
		game.tick(40);
		assertFalse(game.vars().storm_beam);
		assertEquals(0, frame(game, "sprite-0002"));
		game.key(KeytoggleProcedure::execute);
		assertFalse(game.vars().flight_state_storm || game.player.isNoGravity());
	}

	@Test
	void hughiSwapsTeleportsAndReturnsToItsSpawnPoint() {
		Game game = game("hughi");
		game.server(() -> game.player.setPos(2, 64, 0));
		game.player.setShiftKeyDown(true);
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.player.setShiftKeyDown(false);
		ProjectVModVariables.WorldVariables spawn = ProjectVModVariables.WorldVariables.get(game.level());
		assertEquals(new Vec3(2, 64, 0), new Vec3(spawn.spawn_X, spawn.Spawn_Y, spawn.Spawn_Z));
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 5);
		game.key(Ability2OnKeyPressedProcedure::execute);
		assertEquals(new Vec3(2, 64, 5), game.player.position());
		assertEquals(new Vec3(2, 64, 0), zombie.position());
		game.key(KeytoggleProcedure::execute);
		game.key(KeytoggleProcedure::execute);
		assertEquals(new Vec3(2, 64, 15), game.player.position());
		game.tick(1);
		assertEquals(22, frame(game, "teleport_icon"));
		assertEquals(22, frame(game, "switch"));
		assertEquals(0, frame(game, "spawn_point"));
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertEquals(new Vec3(2, 64, 0), game.player.position());
		assertEquals(3, count(game, "sound", "project_v:teleport"));
		game.tick(100);
		assertEquals(0, game.vars().teleport_icon + game.vars().switch_icon + game.vars().spawn_tp_icon);
	}

	@Test
	void butcherBurnsWithItsLaserAndPunches() {
		Game game = game("butcher");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 3);
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertTrue(zombie.isOnFire() && game.recorded("particle").contains("project_v:laserparticle"));
		assertTrue(shows(game, "butcher_vision_on2") && !shows(game, "butcher_vision_on1"));
		game.key(KeytoggleProcedure::execute);
		assertEquals(List.of("project_v:laser_start", "project_v:laser_stopp"), game.recorded("sound"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		assertEquals(new Vec3(0, 0.5, 3), zombie.getDeltaMovement());
		assertEquals(1, zombie.getEffect(MobEffects.INSTANT_DAMAGE).getAmplifier());
		game.server(() -> zombie.setDeltaMovement(Vec3.ZERO));
		game.key(Ability2OnKeyPressedProcedure::execute);
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
		game.tick(1);
		assertTrue(shows(game, "butcher_vision_on1"));
		assertEquals(22, frame(game, "super_punch_icon"));
		assertEquals(2, game.player.getEffect(MobEffects.STRENGTH).getAmplifier());
		assertEquals(40, maxHealth(game));
		game.tick(40);
		assertEquals(0, frame(game, "super_punch_icon"));
	}

	@Test
	void bloodFocusesPopsAHeadThrowsDaggersAndIsImmuneToBleeding() {
		Game game = game("blood");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 8);
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertTrue(game.player.hasEffect(ProjectVModMobEffects.FOCUS) && game.vars().mob_focus);
		assertTrue(shows(game, "head_pop_on"));
		game.key(KeytoggleProcedure::execute);
		assertEquals(2, zombie.getEffect(MobEffects.INSTANT_DAMAGE).getAmplifier());
		assertTrue(game.recorded("particle").contains("project_v:bloodsplater") && game.recorded("sound").contains("project_v:blood_splatter"));
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.FOCUS) || game.vars().mob_focus);
		assertTrue(game.vars().popping_head);
		game.key(KeytoggleProcedure::execute);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.FOCUS));
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertEquals(5, count(game, "entity", "project_v:blooddagger"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.server(() -> game.player.addEffect(new MobEffectInstance(ProjectVModMobEffects.BLEED, 100, 0)));
		game.tick(20);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.BLEED) || game.vars().popping_head);
		assertEquals(180, game.vars().cooldown_punch);
		assertTrue(shows(game, "head_pop_cd") && !shows(game, "head_pop_on"));
		assertEquals(22, frame(game, "sprite-0004"));
		assertEquals(22, frame(game, "bloodloss"));
		assertEquals(40, maxHealth(game));
		game.tick(41);
		assertEquals(0, frame(game, "sprite-0004"));
	}

	@Test
	void screamPushesAlongItsLookUntilTheTimerRunsOutAndPulses() {
		Game game = game("scream");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 4);
		game.key(KeytoggleProcedure::execute);
		assertEquals(new Vec3(0, 0, 1.5), zombie.getDeltaMovement());
		assertTrue(game.recorded("particle").contains("project_v:sonicscreamparticle"));
		game.tick(5);
		assertEquals(8, game.vars().scream_timer);
		assertTrue(shows(game, "sonic_scream_on") && !shows(game, "sonic_scream_off"));
		game.key(KeytoggleProcedure::execute);
		assertEquals(8, game.vars().scream_timer);
		game.tick(41);
		assertFalse(game.vars().screaming);
		assertTrue(shows(game, "sonic_scream_off"));
		game.key(KeytoggleProcedure::execute);
		game.tick(5);
		assertEquals(8, game.vars().scream_timer, "a new scream right after the last one runs alone");
		game.server(() -> zombie.setDeltaMovement(Vec3.ZERO));
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability2OnKeyPressedProcedure::execute);
		assertEquals(new Vec3(0, 0.6, 2), zombie.getDeltaMovement());
		assertTrue(game.recorded("particle").contains("project_v:sonicpulse"));
		game.tick(1);
		assertEquals(22, frame(game, "sonic_pulse"));
		assertEquals(30, maxHealth(game));
		game.tick(60);
		assertEquals(0, frame(game, "sonic_pulse"));
	}

	@Test
	void flameTransformsFliesAndShootsItsBeamOnlyInFlameForm() {
		Game game = game("flame");
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertFalse(game.vars().fire_beam);
		game.key(KeytoggleProcedure::execute);
		assertTrue(game.recorded("particle").contains("minecraft:flame"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.tick(1);
		assertTrue(game.vars().flame_form && game.player.isNoGravity());
		assertTrue(shows(game, "flame_form_icon_on") && shows(game, "flame_flight_on") && shows(game, "flame_icon_of"));
		game.player.setSprinting(true);
		game.tick(1);
		assertTrue(game.player.isFallFlying() && !game.player.isNoGravity());
		assertEquals(0.08, game.player.getDeltaMovement().z, 1e-9);
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.tick(5);
		assertTrue(shows(game, "flame_icon_on"));
		assertEquals(2, count(game, "entity", "project_v:firebeam"));
		game.key(Ability4OnKeyReleasedProcedure::execute);
		game.tick(10);
		assertEquals(2, count(game, "entity", "project_v:firebeam"));
		assertEquals(50, maxHealth(game));
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertFalse(game.vars().flame_form || game.vars().fire_beam || game.vars().flight_state_home);
		assertTrue(shows(game, "flame_form_icon_off") && !shows(game, "flame_flight"));
	}

	@Test
	void rockSkinHardensAndSlamsAfterAFall() {
		Game game = game("rock");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 1);
		game.key(KeytoggleProcedure::execute);
		assertTrue(game.recorded("sound").contains("project_v:rock") && game.recorded("particle").contains("project_v:rocks"));
		game.server(() -> {
			game.player.setOnGround(false);
			game.player.fallDistance = 20;
		});
		game.tick(1);
		assertEquals(20, game.vars().stored_fall_distance);
		assertEquals(3, game.player.getEffect(MobEffects.RESISTANCE).getAmplifier());
		assertTrue(game.player.getAttribute(Attributes.GRAVITY).getBaseValue() > 0.08);
		assertEquals(50, maxHealth(game));
		assertTrue(shows(game, "stone_skin_on"));
		game.server(() -> game.player.setOnGround(true));
		game.tick(1);
		assertEquals(List.of(2.0), game.level().recorded.stream().filter(r -> r.kind().equals("explosion")).map(Level.Recorded::amount).toList());
		assertEquals(new Vec3(0, 0.5, 0), zombie.getDeltaMovement());
		assertEquals(0, game.vars().stored_fall_distance);
		assertEquals(0.08, game.player.getAttribute(Attributes.GRAVITY).getBaseValue());
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertEquals(30, maxHealth(game));
		assertTrue(shows(game, "stone_skin_off"));
	}

	@Test
	void deepSwimsFastAndBreathesOnlyInWater() {
		Game game = game("deep");
		assertEquals(3, game.player.getAttribute(NeoForgeMod.SWIM_SPEED).getBaseValue());
		assertEquals(30, maxHealth(game));
		assertFalse(game.player.hasEffect(MobEffects.WATER_BREATHING));
		game.player.setInWater(true);
		game.tick(1);
		assertTrue(game.player.hasEffect(MobEffects.WATER_BREATHING) && game.player.hasEffect(MobEffects.DOLPHINS_GRACE));
		assertTrue(game.hud().blits.isEmpty());
	}

	@Test
	void invisTogglesInvisibility() {
		Game game = game("invis");
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertTrue(game.clientVars().invis);
		assertEquals("true", ReturninvisProcedure.execute(game.player));
		game.key(KeytoggleProcedure::execute);
		assertFalse(game.vars().invis);
		assertEquals(30, maxHealth(game));
		assertTrue(game.player.hasEffect(MobEffects.STRENGTH));
	}

	@Test
	void kimikoRegeneratesAtLowHealthUnlessSwinging() {
		Game game = game("kimiko");
		assertEquals(30, maxHealth(game));
		assertFalse(game.player.hasEffect(MobEffects.REGENERATION));
		game.server(() -> {
			game.player.setHealth(10);
			game.player.swinging = true;
			game.player.setSprinting(true);
		});
		game.tick(1);
		assertFalse(game.player.hasEffect(MobEffects.REGENERATION));
		assertEquals(3, game.player.getEffect(MobEffects.SPEED).getAmplifier());
		game.player.swinging = false;
		game.tick(1);
		assertEquals(15, game.player.getEffect(MobEffects.REGENERATION).getAmplifier());
	}

	@Test
	void aNormalPlayerGetsNoPowerOverlayAndTheTestPowerItsAbilitySlots() {
		Game game = game("normal");
		assertEquals("normal", game.clientVars().Power);
		assertTrue(game.hud().blits.isEmpty() && game.hud().strings.isEmpty());
		game.server(() -> game.player.setYRot(90));
		assertEquals("90", ReturnyawProcedure.execute(game.player));
		game.vars(v -> {
			v.Power = "test";
			v.Power_number = -1;
		});
		game.tick(1);
		assertEquals(List.of("ability_slot", "ability_slot", "ability_slot", "ability_slot", "ability_pic"),
				game.hudTextures().stream().map(t -> t.replaceAll(".*/|\\.png", "")).toList());
	}
}
