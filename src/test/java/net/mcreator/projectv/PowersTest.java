/*
 * Plays each power through its key procedures, called directly on the server player. Each test
 * reads the results on the server variables, attributes, effects, recorded sounds, particles and
 * entities, and the HUD blits. Tests that press keys before any tick use game. Tests that need the
 * power list and passives applied first use ticked, which runs two ticks. Most tests then let
 * cooldowns run down and check that the counters reach 0 and the icons return to their idle frame.
 */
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
import net.mcreator.projectv.procedures.GrowreleaseProcedure;
import net.mcreator.projectv.procedures.KeytoggleProcedure;
import net.mcreator.projectv.procedures.ReturninvisProcedure;
import net.mcreator.projectv.procedures.ReturnyawProcedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import org.junit.jupiter.api.Test;

class PowersTest {
	@Test
	void homelanderFliesWithoutGravityFiresLaserSeesXRayAndKeepsHisPassives() {
		// No tick has run yet, so the keys act before the passives are first applied.
		Game game = game("homelander");
		game.key(KeytoggleProcedure::execute);
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		// One tick applies the passives: base max health 80, strength at amplifier 3, fire
		// resistance and immune.
		game.tick(1);
		assertTrue(game.player.isNoGravity());
		assertTrue(game.vars().test_laser && game.vars().x_ray);
		// The laser start sound is recorded exactly once, with the press, not again on the tick.
		assertEquals(1, count(game, "sound", "project_v:laser_start"));
		assertEquals(80, base(game, Attributes.MAX_HEALTH));
		assertEquals(3, amplifier(game.player, MobEffects.STRENGTH));
		assertTrue(game.player.hasEffect(MobEffects.FIRE_RESISTANCE) && game.vars().immune);
		// Each active icon is drawn once, at v 0.
		assertEquals(List.of(0f), frames(game, "flight_on"));
		assertEquals(List.of(0f), frames(game, "laser_on_icon"));
		assertEquals(List.of(0f), frames(game, "x_ray_on"));
		// Releasing the laser and toggling flight take effect at once: flight and x-ray are off
		// and gravity is back before any tick.
		game.key(Ability4OnKeyReleasedProcedure::execute);
		game.key(KeytoggleProcedure::execute);
		assertFalse(game.vars().flight_state_home || game.vars().x_ray);
		assertFalse(game.player.isNoGravity());
		// After 26 ticks, laser_sound is set and the HUD shows flight_off instead of the active
		// icons.
		game.tick(26);
		assertTrue(game.vars().laser_sound);
		assertTrue(frames(game, "flight_on").isEmpty() && frames(game, "x_ray_on").isEmpty());
		assertEquals(List.of(0f), frames(game, "flight_off"));
	}

	@Test
	void speedsterSpeedLevelStaysWithinTheMeterAndTimeSlowSlowsOthers() {
		Game game = game("speedster");
		LivingEntity zombie = game.spawn(EntityType.ZOMBIE, 10);
		// Six presses play the speed-up sound six times, but speed_level stops at 5.
		for (int i = 0; i < 6; i++)
			game.key(KeytoggleProcedure::execute);
		assertEquals(5, game.vars().speed_level);
		assertEquals(6, count(game, "sound", "project_v:speed_bar_up"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.server(() -> game.player.setSprinting(true));
		game.tick(1);
		// One tick of sprinting lowers speed_level from 5 to 4, with speed at amplifier 8 on the
		// player and slowness at 4 on the zombie 10 blocks away.
		assertEquals(4, game.vars().speed_level);
		assertTrue(game.vars().time_slowed);
		assertEquals(8, amplifier(game.player, MobEffects.SPEED));
		assertEquals(4, amplifier(zombie, MobEffects.SLOWNESS));
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		assertEquals(1.5, base(game, Attributes.STEP_HEIGHT));
		// The meter's v moves 96 per level, so level 4 gives 384.
		assertEquals(List.of(4 * 96f), frames(game, "speat_meter"));
		assertEquals(List.of(0f), frames(game, "time_slow_true_icon"));
		// Five ability 2 presses from level 4 reach 0 and stop there, and a second ability 4 press
		// turns time slow off.
		for (int i = 0; i < 5; i++)
			game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertEquals(0, game.vars().speed_level);
		assertFalse(game.vars().time_slowed);
	}

	@Test
	void warriorJumpsBlocksAndPunchesOncePerCooldown() {
		Game game = game("warrior");
		LivingEntity zombie = game.spawn(EntityType.ZOMBIE, 3);
		// Super jump, block and punch are pressed in order with no tick between them.
		game.key(KeytoggleProcedure::execute);
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertEquals(1.5, game.player.getDeltaMovement().y);
		assertTrue(game.vars().block);
		// The punch sends the zombie 3 blocks away off with y 0.5 and z 3 and gives it instant
		// damage at amplifier 1.
		assertEquals(0.5, zombie.getDeltaMovement().y, 1e-9);
		assertEquals(3, zombie.getDeltaMovement().z, 1e-9);
		assertEquals(1, amplifier(zombie, MobEffects.INSTANT_DAMAGE));
		assertEquals(1, count(game, "sound", "project_v:punch_swoosh"));
		// Velocities are zeroed so the repeat presses below can be seen to do nothing.
		game.server(() -> {
			game.player.setDeltaMovement(Vec3.ZERO);
			zombie.setDeltaMovement(Vec3.ZERO);
		});
		game.key(KeytoggleProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		// Jump and punch are both on cooldown, so neither velocity changes.
		assertEquals(Vec3.ZERO, game.player.getDeltaMovement());
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
		game.tick(1);
		assertEquals(60, base(game, Attributes.MAX_HEALTH));
		assertEquals(2, amplifier(game.player, MobEffects.STRENGTH));
		// Cooling icons are drawn at v 22 and the active block icon at v 0.
		assertEquals(List.of(22f), frames(game, "super_jump_icon"));
		assertEquals(List.of(22f), frames(game, "super_punch_icon"));
		assertEquals(List.of(0f), frames(game, "block_on"));
		// Sixty ticks run both cooldowns out, and the jump icon returns to v 0.
		game.tick(60);
		assertEquals(0, game.vars().super_jump_icon + game.vars().punch_icon);
		assertEquals(List.of(0f), frames(game, "super_jump_icon"));
	}

	@Test
	void soldierRushesAndFiresHisBeamThenBothCoolDown() {
		Game game = game("soldier");
		// The zombie is 1.5 blocks away, close enough for the beam fired below.
		LivingEntity zombie = game.spawn(EntityType.ZOMBIE, 1.5);
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.key(KeytoggleProcedure::execute);
		// The jump gives y 1.5 and sets super_jump_icon to 1, while the beam sets the zombie on
		// fire, adds wither and records the soldierbeam_1 particle.
		assertEquals(1.5, game.player.getDeltaMovement().y);
		assertEquals(1, game.vars().super_jump_icon);
		assertTrue(zombie.isOnFire() && zombie.hasEffect(MobEffects.WITHER));
		assertTrue(game.recorded("particle").contains("project_v:soldierbeam_1"));
		game.tick(1);
		// One tick turns on both soldier_rush and solider_beam and gives speed at amplifier 5.
		assertTrue(game.vars().soldier_rush && game.vars().solider_beam);
		assertEquals(5, amplifier(game.player, MobEffects.SPEED));
		assertTrue(zombie.getDeltaMovement().z > 0);
		assertEquals(60, base(game, Attributes.MAX_HEALTH));
		assertEquals(2, amplifier(game.player, MobEffects.RESISTANCE));
		assertEquals(List.of(0f), frames(game, "sprint_active"));
		assertEquals(List.of(0f), frames(game, "soldier_beam_active"));
		game.tick(60);
		assertFalse(game.vars().soldier_rush || game.vars().solider_beam);
		assertEquals(0, game.vars().super_jump_icon);
		// After 60 ticks the rush and beam have ended, and cooldown_punch and cooldown_clap still
		// have 199 and 279 left.
		assertEquals(199, game.vars().cooldown_punch);
		assertEquals(279, game.vars().cooldown_clap);
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		// Pressed during cooldown, neither ability starts again, and the beam sound count stays at
		// 1.
		assertFalse(game.vars().soldier_rush || game.vars().solider_beam);
		assertEquals(1, count(game, "sound", "project_v:beam_sound_new"));
		game.tick(1);
		// During cooldown the HUD swaps to the sprint_cd and soldier_beam_cd icons at v 0.
		assertEquals(List.of(0f), frames(game, "sprint_cd"));
		assertEquals(List.of(0f), frames(game, "soldier_beam_cd"));
	}

	@Test
	void starlightTakesAStanceFlashbangsOncePerCooldownAndIsStrongerInLight() {
		Game game = game("starlight");
		LivingEntity zombie = game.spawn(EntityType.ZOMBIE, 8);
		game.key(KeytoggleProcedure::execute);
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		// The flashbang blinds the zombie 8 blocks away for exactly 100 ticks, read before any
		// tick.
		assertEquals(100, zombie.getEffect(MobEffects.BLINDNESS).getDuration());
		assertTrue(game.recorded("particle").containsAll(List.of("project_v:lightparticle", "project_v:lightcenterparticle")));
		game.tick(1);
		// One tick sets the stance, light shot and flashbang flags, and starpower_up in normal
		// light.
		assertTrue(game.vars().light_blast_stance && game.vars().light_shot_icon && game.vars().flashbang_charge);
		assertTrue(game.vars().starpower_up);
		assertEquals(3, amplifier(game.player, MobEffects.STRENGTH));
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		assertEquals(List.of(0f), frames(game, "flight_on"));
		assertEquals(List.of(0f), frames(game, "light_stance_on"));
		assertEquals(List.of(0f), frames(game, "fire_lightshot_icon"));
		// The flashbang icon is on cooldown (v 22) while the stance and shot icons are active (v
		// 0).
		assertEquals(List.of(22f), frames(game, "flash_bang_icon"));
		// Brightness 5 is dim enough that after 20 ticks starpower_up is off and strength falls
		// from amplifier 3 to 1.
		game.level().setRawBrightness(5);
		game.tick(20);
		assertFalse(game.vars().flashbang_charge || game.vars().starpower_up);
		assertEquals(1, amplifier(game.player, MobEffects.STRENGTH));
		game.key(Ability4OnKeyPressedProcedure::execute);
		// Pressing ability 4 again records one light_charge sound.
		assertEquals(1, count(game, "sound", "project_v:light_charge"));
		// Eighty ticks clear punch_icon.
		game.tick(80);
		assertEquals(0, game.vars().punch_icon);
	}

	@Test
	void nourThrowsThreeDaggersThenReloadsAndSmokeBombAndDashWaitForTheirIcons() {
		Game game = game("nour");
		// Two toggles throw one dagger and leave dagger_ammo at 2.
		game.key(KeytoggleProcedure::execute);
		game.key(KeytoggleProcedure::execute);
		assertEquals(2, game.vars().dagger_ammo);
		assertEquals(1, count(game, "entity", "project_v:blooddagger"));
		// Each pass waits 10 ticks before throwing again, so the three throws leave ammo at 0 and
		// start reloading.
		for (int i = 0; i < 2; i++) {
			game.tick(10);
			game.key(KeytoggleProcedure::execute);
		}
		assertEquals(0, game.vars().dagger_ammo);
		assertEquals(3, count(game, "sound", "project_v:dagger"));
		assertTrue(game.vars().reloading);
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertTrue(game.player.hasEffect(MobEffects.INVISIBILITY));
		assertEquals(1, count(game, "entity", "project_v:smokebomn"));
		assertEquals(1, count(game, "sound", "project_v:smokebomb"));
		assertTrue(game.recorded("particle").contains("minecraft:large_smoke"));
		// The dash gives y 0.3 and z 2 along the look direction, and the smoke bomb adds
		// invisibility and one smokebomn entity.
		assertEquals(0.3, game.player.getDeltaMovement().y, 1e-9);
		assertEquals(2, game.player.getDeltaMovement().z, 1e-9);
		game.tick(1);
		assertEquals(60, base(game, Attributes.MAX_HEALTH));
		assertEquals(List.of(22f), frames(game, "dagger_throw"));
		assertEquals(List.of(22f), frames(game, "sprite-0006"));
		assertEquals(List.of(22f), frames(game, "smoke_dash"));
		// With ammo at 0, no ammo_1 icon is drawn.
		assertTrue(frames(game, "ammo_1").isEmpty());
		game.server(() -> game.player.setDeltaMovement(Vec3.ZERO));
		// The repeated presses fall inside the cooldowns, so no second smoke bomb appears and the
		// velocity stays zero.
		game.key(KeytoggleProcedure::execute);
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertEquals(1, count(game, "entity", "project_v:smokebomn"));
		assertEquals(Vec3.ZERO, game.player.getDeltaMovement());
		// Sixty ticks finish the reload: ammo is back to 3, and ammo_1 is drawn once per round.
		game.tick(60);
		assertEquals(3, game.vars().dagger_ammo);
		assertFalse(game.vars().reloading);
		assertEquals(3, frames(game, "ammo_1").size());
	}

	@Test
	void shrinkShrinksToATenthAndGrowsBackWhileTheGrowKeyIsHeld() {
		Game game = game("shrink");
		game.key(KeytoggleProcedure::execute);
		// Scale drops 0.05 per tick: 1 minus 5 × 0.05 is 0.75 after five ticks.
		game.tick(5);
		assertEquals(0.75, base(game, Attributes.SCALE), 1e-9);
		assertEquals(List.of(22f), frames(game, "shrink_icon"));
		assertEquals(List.of(0f), frames(game, "grow_icon"));
		// Twenty more ticks would reach −0.25, so the scale must stop at 0.1.
		game.tick(20);
		assertEquals(0.1, base(game, Attributes.SCALE), 1e-9);
		// Growing stops the shrink and adds 0.05 per tick: 0.1 becomes 0.15.
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.tick(1);
		assertFalse(game.vars().schrinking);
		assertEquals(0.15, base(game, Attributes.SCALE), 1e-9);
		assertEquals(List.of(0f), frames(game, "shrink_icon"));
		assertEquals(List.of(22f), frames(game, "grow_icon"));
		// Twenty ticks at 0.05 would reach 1.15, so the scale must stop at 1.
		game.tick(20);
		assertEquals(1, base(game, Attributes.SCALE), 1e-9);
		// The release procedure is called directly, and one tick later grow_icon is 0 and its icon
		// is no longer drawn.
		game.server(() -> GrowreleaseProcedure.execute(game.player));
		game.tick(1);
		assertEquals(0, game.vars().grow_icon);
		assertTrue(frames(game, "grow_icon").isEmpty());
	}

	@Test
	void lamplighterStreamsFireOnlyWithFlintAndSteelInTheOffHand() {
		Game game = game("lamplighter");
		// Without flint and steel in the off hand, the toggle does not start the stream.
		game.key(KeytoggleProcedure::execute);
		assertFalse(game.vars().firestream);
		game.server(() -> game.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.FLINT_AND_STEEL)));
		game.key(KeytoggleProcedure::execute);
		game.key(KeytoggleProcedure::execute);
		assertTrue(game.vars().firestream);
		assertEquals(1, game.vars().fire_stream_icon);
		// With flint and steel, two toggles leave the stream on, five firestream entities and one
		// active sound.
		assertEquals(5, count(game, "entity", "project_v:firestream"));
		assertEquals(1, count(game, "sound", "project_v:flamethrower_active"));
		// Forty ticks end the stream and clear its icon counter.
		game.tick(40);
		assertFalse(game.vars().firestream);
		assertEquals(0, game.vars().fire_stream_icon);
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		assertEquals(1, amplifier(game.player, MobEffects.STRENGTH));
	}

	@Test
	void telekinesisUnlocksMindPushAndMindCrushAndBreaksFalls() {
		Game game = game("tele");
		LivingEntity zombie = game.spawn(EntityType.ZOMBIE, 3);
		// Before telekinesis is toggled on, push and crush leave the zombie untouched.
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
		assertFalse(zombie.hasEffect(MobEffects.SLOWNESS));
		game.key(KeytoggleProcedure::execute);
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		// Push sends the zombie 3 blocks away up 0.6 and forward along +z, and crush adds instant
		// damage at amplifier 1 and slowness for 60 ticks.
		assertEquals(0.6, zombie.getDeltaMovement().y, 1e-9);
		assertTrue(zombie.getDeltaMovement().z > 0);
		assertEquals(1, amplifier(zombie, MobEffects.INSTANT_DAMAGE));
		assertEquals(60, zombie.getEffect(MobEffects.SLOWNESS).getDuration());
		// The zombie is reset, and the player is given a fall distance of 5 to test fall breaking
		// on the next tick.
		game.server(() -> {
			zombie.setDeltaMovement(Vec3.ZERO);
			zombie.removeEffect(MobEffects.SLOWNESS);
			game.player.fallDistance = 5;
		});
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		// The second presses fall inside the cooldowns, so nothing happens and the push sound
		// count stays at 1.
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
		assertFalse(zombie.hasEffect(MobEffects.SLOWNESS));
		assertEquals(1, count(game, "sound", "project_v:mind_push"));
		game.tick(1);
		// One tick with telekinesis on and a fall distance of 5 gives slow falling and resets the
		// fall distance to 0.
		assertTrue(game.player.hasEffect(MobEffects.SLOW_FALLING));
		assertEquals(0, game.player.fallDistance);
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		assertEquals(List.of(0f), frames(game, "telikinesis_on_icon"));
		assertEquals(List.of(22f), frames(game, "push_icon"));
		assertEquals(List.of(22f), frames(game, "mental_crush5"));
		// A hundred ticks run out both the push and crush cooldowns.
		game.tick(100);
		assertEquals(0, game.vars().mind_push_icon + game.vars().mind_crush_icon);
	}

	@Test
	void stormFliesStrikesLightningAndHoldsItsBeam() {
		// Two ticks have already applied storm's passives before the keys are pressed.
		Game game = ticked("storm");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 10);
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		// One tick after the toggle, flight, the flight effect and no gravity are all set, with
		// the electro sound and lightning_2 particle recorded.
		assertTrue(game.vars().flight_state_storm && game.vars().storm_flight_vfx && game.player.isNoGravity());
		assertTrue(game.recorded("sound").contains("project_v:electro") && game.recorded("particle").contains("project_v:lightning_2"));
		assertTrue(shows(game, "storm_flight_icon_on") && shows(game, "lightning_beam_off"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		// The second strike falls inside the cooldown, so only one lightning bolt is recorded.
		game.key(Ability2OnKeyPressedProcedure::execute);
		Vec3 bolt = game.level().recorded.stream().filter(r -> r.what().equals("minecraft:lightning_bolt")).map(Level.Recorded::at).toList().get(0);
		assertEquals(1, count(game, "entity", "minecraft:lightning_bolt"));
		// The bolt lands within 1 block of the zombie's z, 10 blocks ahead along the look
		// direction.
		assertEquals(zombie.getZ(), bolt.z, 1);
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.tick(1);
		// Holding the beam for one tick sets the zombie on fire and gives the player fire
		// resistance.
		assertTrue(zombie.isOnFire() && game.player.hasEffect(MobEffects.FIRE_RESISTANCE));
		assertEquals(40, base(game, Attributes.MAX_HEALTH));
		assertEquals(22, frame(game, "sprite-0002"));
		assertTrue(shows(game, "lightning_beam_on"));
		game.key(Ability4OnKeyReleasedProcedure::execute);
		// After release, 40 ticks turn storm_beam off and return sprite-0002 from v 22 to 0.
		game.tick(40);
		assertFalse(game.vars().storm_beam);
		assertEquals(0, frame(game, "sprite-0002"));
		game.key(KeytoggleProcedure::execute);
		// Toggling again ends flight and restores gravity at once.
		assertFalse(game.vars().flight_state_storm || game.player.isNoGravity());
	}

	@Test
	void hughiSwapsTeleportsAndReturnsToItsSpawnPoint() {
		Game game = ticked("hughi");
		game.server(() -> game.player.setPos(2, 64, 0));
		// Shift is set straight on the player, not on the server thread, just around the ability 4
		// press that stores the spawn point.
		game.player.setShiftKeyDown(true);
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.player.setShiftKeyDown(false);
		ProjectVModVariables.WorldVariables world = ProjectVModVariables.WorldVariables.get(game.level());
		// The stored spawn is the player's position when the key is pressed.
		assertEquals(new Vec3(2, 64, 0), new Vec3(world.spawn_X, world.Spawn_Y, world.Spawn_Z));
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 5);
		// The swap trades places with the zombie 5 blocks along +z: the player goes to z 5 and the
		// zombie to z 0.
		game.key(Ability2OnKeyPressedProcedure::execute);
		assertEquals(new Vec3(2, 64, 5), game.player.position());
		assertEquals(new Vec3(2, 64, 0), zombie.position());
		game.key(KeytoggleProcedure::execute);
		// Two toggles leave the player 10 blocks further along the look direction, at z 15.
		game.key(KeytoggleProcedure::execute);
		assertEquals(new Vec3(2, 64, 15), game.player.position());
		game.tick(1);
		assertEquals(22, frame(game, "teleport_icon"));
		assertEquals(22, frame(game, "switch"));
		// On cooldown, teleport and switch are drawn at v 22, and spawn_point stays at 0 because
		// it has not been used since it was stored.
		assertEquals(0, frame(game, "spawn_point"));
		// Without shift, ability 4 returns the player to the stored spawn, making three teleport
		// sounds in all.
		game.key(Ability4OnKeyPressedProcedure::execute);
		assertEquals(new Vec3(2, 64, 0), game.player.position());
		assertEquals(3, count(game, "sound", "project_v:teleport"));
		// A hundred ticks clear all three icon counters.
		game.tick(100);
		assertEquals(0, game.vars().teleport_icon + game.vars().switch_icon + game.vars().spawn_tp_icon);
	}

	@Test
	void butcherBurnsWithItsLaserAndPunches() {
		Game game = ticked("butcher");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 3);
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		// One tick of laser sets the zombie 3 blocks away on fire and records the laser particle,
		// and the vision icon shows on2 instead of on1.
		assertTrue(zombie.isOnFire() && game.recorded("particle").contains("project_v:laserparticle"));
		assertTrue(shows(game, "butcher_vision_on2") && !shows(game, "butcher_vision_on1"));
		game.key(KeytoggleProcedure::execute);
		// The second toggle stops the laser; the only sounds recorded are its start and stop.
		assertEquals(List.of("project_v:laser_start", "project_v:laser_stopp"), game.recorded("sound"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		// The punch sets the zombie's velocity to exactly (0, 0.5, 3) and adds instant damage at
		// amplifier 1.
		assertEquals(new Vec3(0, 0.5, 3), zombie.getDeltaMovement());
		assertEquals(1, zombie.getEffect(MobEffects.INSTANT_DAMAGE).getAmplifier());
		game.server(() -> zombie.setDeltaMovement(Vec3.ZERO));
		// A second punch inside the cooldown leaves the zeroed velocity unchanged.
		game.key(Ability2OnKeyPressedProcedure::execute);
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
		game.tick(1);
		assertTrue(shows(game, "butcher_vision_on1"));
		assertEquals(22, frame(game, "super_punch_icon"));
		assertEquals(2, game.player.getEffect(MobEffects.STRENGTH).getAmplifier());
		assertEquals(40, base(game, Attributes.MAX_HEALTH));
		// After 40 more ticks, super_punch_icon is back at v 0.
		game.tick(40);
		assertEquals(0, frame(game, "super_punch_icon"));
	}

	@Test
	void bloodFocusesPopsAHeadThrowsDaggersAndIsImmuneToBleeding() {
		Game game = ticked("blood");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 8);
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		// The toggle adds FOCUS, and its start procedure sets mob_focus.
		assertTrue(game.player.hasEffect(ProjectVModMobEffects.FOCUS) && game.vars().mob_focus);
		assertTrue(shows(game, "head_pop_on"));
		game.key(KeytoggleProcedure::execute);
		// The second toggle pops the zombie's head with instant damage at amplifier 2, removes
		// FOCUS and sets popping_head.
		assertEquals(2, zombie.getEffect(MobEffects.INSTANT_DAMAGE).getAmplifier());
		assertTrue(game.recorded("particle").contains("project_v:bloodsplater") && game.recorded("sound").contains("project_v:blood_splatter"));
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.FOCUS) || game.vars().mob_focus);
		assertTrue(game.vars().popping_head);
		// A third toggle inside the cooldown does not put FOCUS back.
		game.key(KeytoggleProcedure::execute);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.FOCUS));
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.key(Ability4OnKeyPressedProcedure::execute);
		// The two ability 4 presses must add five blooddagger entities in all.
		assertEquals(5, count(game, "entity", "project_v:blooddagger"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		// BLEED is given 100 ticks but must be gone within the 20 ticks that follow, and
		// cooldown_punch then stands at 180.
		game.server(() -> game.player.addEffect(new MobEffectInstance(ProjectVModMobEffects.BLEED, 100, 0)));
		game.tick(20);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.BLEED) || game.vars().popping_head);
		assertEquals(180, game.vars().cooldown_punch);
		assertTrue(shows(game, "head_pop_cd") && !shows(game, "head_pop_on"));
		assertEquals(22, frame(game, "sprite-0004"));
		assertEquals(22, frame(game, "bloodloss"));
		assertEquals(40, base(game, Attributes.MAX_HEALTH));
		// After 41 more ticks, sprite-0004 is back at v 0.
		game.tick(41);
		assertEquals(0, frame(game, "sprite-0004"));
	}

	@Test
	void screamPushesAlongItsLookUntilTheTimerRunsOutAndPulses() {
		Game game = ticked("scream");
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 4);
		game.key(KeytoggleProcedure::execute);
		// The scream pushes the zombie 4 blocks ahead with a velocity of exactly (0, 0, 1.5), set
		// before any tick.
		assertEquals(new Vec3(0, 0, 1.5), zombie.getDeltaMovement());
		assertTrue(game.recorded("particle").contains("project_v:sonicscreamparticle"));
		game.tick(5);
		assertEquals(8, game.vars().scream_timer);
		assertTrue(shows(game, "sonic_scream_on") && !shows(game, "sonic_scream_off"));
		game.key(KeytoggleProcedure::execute);
		// A press during a scream does not reset scream_timer; it stays at 8.
		assertEquals(8, game.vars().scream_timer);
		// After 41 ticks screaming is false and the HUD shows the off icon.
		game.tick(41);
		assertFalse(game.vars().screaming);
		assertTrue(shows(game, "sonic_scream_off"));
		game.key(KeytoggleProcedure::execute);
		game.tick(5);
		// Five ticks after a new scream the timer is 8 again, so it has not been stacked on the
		// last one.
		assertEquals(8, game.vars().scream_timer, "a new scream right after the last one runs alone");
		game.server(() -> zombie.setDeltaMovement(Vec3.ZERO));
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.key(Ability2OnKeyPressedProcedure::execute);
		// The second pulse is inside the cooldown, so the zombie keeps the single push of (0, 0.6,
		// 2).
		assertEquals(new Vec3(0, 0.6, 2), zombie.getDeltaMovement());
		assertTrue(game.recorded("particle").contains("project_v:sonicpulse"));
		game.tick(1);
		assertEquals(22, frame(game, "sonic_pulse"));
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		// Sixty ticks run out the pulse cooldown.
		game.tick(60);
		assertEquals(0, frame(game, "sonic_pulse"));
	}

	@Test
	void flameTransformsFliesAndShootsItsBeamOnlyInFlameForm() {
		Game game = ticked("flame");
		game.key(Ability4OnKeyPressedProcedure::execute);
		// Outside flame form, the beam key does not set fire_beam.
		assertFalse(game.vars().fire_beam);
		game.key(KeytoggleProcedure::execute);
		assertTrue(game.recorded("particle").contains("minecraft:flame"));
		game.key(Ability2OnKeyPressedProcedure::execute);
		game.tick(1);
		// One tick after the transform and flight, flame_form is set and gravity is off.
		assertTrue(game.vars().flame_form && game.player.isNoGravity());
		assertTrue(shows(game, "flame_form_icon_on") && shows(game, "flame_flight_on") && shows(game, "flame_icon_of"));
		// Sprinting is set straight on the player, and on the next tick flight becomes fall
		// flying, with gravity back and z velocity 0.08.
		game.player.setSprinting(true);
		game.tick(1);
		assertTrue(game.player.isFallFlying() && !game.player.isNoGravity());
		assertEquals(0.08, game.player.getDeltaMovement().z, 1e-9);
		game.key(Ability4OnKeyPressedProcedure::execute);
		game.tick(5);
		assertTrue(shows(game, "flame_icon_on"));
		// Holding the beam for five ticks spawns two firebeam entities.
		assertEquals(2, count(game, "entity", "project_v:firebeam"));
		game.key(Ability4OnKeyReleasedProcedure::execute);
		game.tick(10);
		// After release no more are spawned, so the count stays at 2 over 10 ticks.
		assertEquals(2, count(game, "entity", "project_v:firebeam"));
		assertEquals(50, base(game, Attributes.MAX_HEALTH));
		game.key(Ability4OnKeyPressedProcedure::execute);
		// Leaving flame form also clears the beam just pressed and the flight flag.
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertFalse(game.vars().flame_form || game.vars().fire_beam || game.vars().flight_state_home);
		assertTrue(shows(game, "flame_form_icon_off") && !shows(game, "flame_flight"));
	}

	@Test
	void rockSkinHardensAndSlamsAfterAFall() {
		Game game = ticked("rock");
		// The zombie stands 1 block ahead, inside the slam.
		Zombie zombie = game.spawn(EntityType.ZOMBIE, 1);
		game.key(KeytoggleProcedure::execute);
		assertTrue(game.recorded("sound").contains("project_v:rock") && game.recorded("particle").contains("project_v:rocks"));
		// The player is made airborne with a fall distance of 20 to build up a stored fall.
		game.server(() -> {
			game.player.setOnGround(false);
			game.player.fallDistance = 20;
		});
		game.tick(1);
		assertEquals(20, game.vars().stored_fall_distance);
		// In the air with rock skin, the fall of 20 is stored, resistance is at amplifier 3 and
		// gravity is above the normal 0.08.
		assertEquals(3, game.player.getEffect(MobEffects.RESISTANCE).getAmplifier());
		assertTrue(game.player.getAttribute(Attributes.GRAVITY).getBaseValue() > 0.08);
		assertEquals(50, base(game, Attributes.MAX_HEALTH));
		assertTrue(shows(game, "stone_skin_on"));
		game.server(() -> game.player.setOnGround(true));
		game.tick(1);
		// Landing records one explosion of strength 2.0, lifts the zombie by 0.5, resets the
		// stored fall and puts gravity back to 0.08.
		assertEquals(List.of(2.0), game.level().recorded.stream().filter(r -> r.kind().equals("explosion")).map(Level.Recorded::amount).toList());
		assertEquals(new Vec3(0, 0.5, 0), zombie.getDeltaMovement());
		assertEquals(0, game.vars().stored_fall_distance);
		assertEquals(0.08, game.player.getAttribute(Attributes.GRAVITY).getBaseValue());
		// Toggling rock skin off brings base max health back from 50 to 30.
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		assertTrue(shows(game, "stone_skin_off"));
	}

	@Test
	void deepSwimsFastAndBreathesOnlyInWater() {
		Game game = ticked("deep");
		// Two ticks have applied deep's passives: swim speed 3 and base max health 30.
		assertEquals(3, game.player.getAttribute(NeoForgeMod.SWIM_SPEED).getBaseValue());
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		assertFalse(game.player.hasEffect(MobEffects.WATER_BREATHING));
		// In water, one tick adds water breathing and dolphin's grace, which were absent on land.
		game.player.setInWater(true);
		game.tick(1);
		assertTrue(game.player.hasEffect(MobEffects.WATER_BREATHING) && game.player.hasEffect(MobEffects.DOLPHINS_GRACE));
		// Deep draws no HUD icons at all.
		assertTrue(game.hud().blits.isEmpty());
	}

	@Test
	void invisTogglesInvisibility() {
		Game game = ticked("invis");
		game.key(KeytoggleProcedure::execute);
		game.tick(1);
		assertTrue(game.clientVars().invis);
		// The procedure returns the invis flag as the string "true".
		assertEquals("true", ReturninvisProcedure.execute(game.player));
		game.key(KeytoggleProcedure::execute);
		// Turning invisibility off takes effect at once, and the 30 health and strength passives
		// stay.
		assertFalse(game.vars().invis);
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		assertTrue(game.player.hasEffect(MobEffects.STRENGTH));
	}

	@Test
	void kimikoRegeneratesAtLowHealthUnlessSwinging() {
		Game game = ticked("kimiko");
		assertEquals(30, base(game, Attributes.MAX_HEALTH));
		assertFalse(game.player.hasEffect(MobEffects.REGENERATION));
		game.server(() -> {
			// Health 10 of 30 counts as low, but swinging must block regeneration while sprinting
			// gives speed at amplifier 3.
			game.player.setHealth(10);
			game.player.swinging = true;
			game.player.setSprinting(true);
		});
		game.tick(1);
		assertFalse(game.player.hasEffect(MobEffects.REGENERATION));
		assertEquals(3, game.player.getEffect(MobEffects.SPEED).getAmplifier());
		// Once the swing stops, one tick gives regeneration at amplifier 15.
		game.player.swinging = false;
		game.tick(1);
		assertEquals(15, game.player.getEffect(MobEffects.REGENERATION).getAmplifier());
	}

	@Test
	void aNormalPlayerGetsNoPowerOverlayAndTheTestPowerItsAbilitySlots() {
		Game game = ticked("normal");
		assertEquals("normal", game.clientVars().Power);
		assertTrue(game.hud().blits.isEmpty() && game.hud().strings.isEmpty());
		game.server(() -> game.player.setYRot(90));
		// The procedure returns the yaw as text, "90".
		assertEquals("90", ReturnyawProcedure.execute(game.player));
		game.vars(v -> {
			v.Power = "test";
			// Number −1 is not an index of Game.POWERS, and after a tick the HUD must draw the
			// "test" power's four slots and picture.
			v.Power_number = -1;
		});
		game.tick(1);
		assertEquals(List.of("ability_slot", "ability_slot", "ability_slot", "ability_slot", "ability_pic"),
				game.hudTextures().stream().map(t -> t.replaceAll(".*/|\\.png", "")).toList());
	}

	/**
	 * Sets the power without ticking, so passive effects and attributes are not yet applied.
	 */
	private static Game game(String power) {
		Game game = new Game();
		game.power(power);
		return game;
	}

	/**
	 * Returns the v value of each blit of textures/screens/<texture>.png in draw order; the size
	 * counts the draws, and an empty list means it was not drawn.
	 */
	private static List<Float> frames(Game game, String texture) {
		return game.hud().blits.stream().filter(b -> b.texture().getPath().equals("textures/screens/" + texture + ".png")).map(GuiGraphics.Blit::v).toList();
	}

	private static long count(Game game, String kind, String what) {
		// Only exact matches of the recorded value are counted.
		return game.recorded(kind).stream().filter(what::equals).count();
	}

	private static double base(Game game, Holder<Attribute> attribute) {
		return game.player.getAttribute(attribute).getBaseValue();
	}

	private static int amplifier(LivingEntity entity, Holder<MobEffect> effect) {
		// Reads the amplifier straight from getEffect, so the entity must already have the effect.
		return entity.getEffect(effect).getAmplifier();
	}

	/**
	 * Two ticks let the power list and the passives run before the test presses any key.
	 */
	private static Game ticked(String power) {
		Game game = new Game();
		game.power(power);
		game.tick(2);
		return game;
	}

	private static boolean shows(Game game, String icon) {
		// Needs the exact path under textures/screens, so a name that is only a prefix does not
		// match.
		return game.hudTextures().contains("textures/screens/" + icon + ".png");
	}

	private static float frame(Game game, String icon) {
		// Matches by file name in any folder and takes the first blit, throwing if the icon was
		// not drawn.
		return game.hud().blits.stream().filter(b -> b.texture().getPath().endsWith("/" + icon + ".png")).findFirst().orElseThrow().v();
	}
}
