/*
 * Drives a Game through each syringe item and through ticks, then checks the player's held item,
 * effects, variables and what the level recorded. vars() gives the server-side variables and
 * clientVars() the client's copies, so an assertion on clientVars also checks that a value reached
 * the client. Set-up changes go through vars(...) or server(...) before the next use or tick reads
 * them.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.projectv.init.ProjectVModItems;
import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class SyringesTest {
	@Test
	void glassSyringeV1GivesTheOutcomeOfItsRollOrCuresTheVirus() {
		Game game = new Game();
		game.give(ProjectVModItems.GLASSSYRINGE_V_1.get());
		game.use();
		// Using the syringe must swap it for an empty GLASSSYRINGE in the main hand at once,
		// before any tick.
		assertEquals(ProjectVModItems.GLASSSYRINGE.get(), game.player.getMainHandItem().getItem());
		game.tick(10);
		// The roll is read from the server variables after ten ticks; it must be from 1 to 5, and
		// it picks every later expectation.
		int roll = (int) game.vars().random_v1;
		assertTrue(roll >= 1 && roll <= 5, "rolled " + roll);
		// At tick 10, roll 5 must have given BLEED and any other roll DARKNESS.
		assertTrue(game.player.hasEffect(roll == 5 ? ProjectVModMobEffects.BLEED : MobEffects.DARKNESS), "rolled " + roll);
		game.tick(62);
		// After 72 ticks in all, roll - 1 indexes the power name the client must hold: a roll of 3
		// gives index 2, "soldier".
		assertEquals(new String[] {"homelander", "storm", "soldier", "blood", "normal"}[roll - 1], game.clientVars().Power);
		// Rolls 1 and 3 must record exactly one explosion and other rolls none; only roll 2 spawns
		// five lightning bolts and only roll 4 twenty blooddagger entities.
		assertEquals(roll == 1 || roll == 3, game.recorded("explosion").size() == 1, "rolled " + roll);
		assertEquals(roll == 2 ? 5 : 0, game.recorded("entity").stream().filter("minecraft:lightning_bolt"::equals).count());
		assertEquals(roll == 4 ? 20 : 0, game.recorded("entity").stream().filter("project_v:blooddagger"::equals).count());
		game.vars(v -> {
			v.Power_number = 9;
			v.Power = "deep";
			v.immune = false;
		});
		// A duration of -1 is Minecraft's infinite duration; adding the effect alone must set
		// infected, with no tick in between.
		game.server(() -> game.player.addEffect(new MobEffectInstance(ProjectVModMobEffects.SUPE_VIRUS, -1, 0)));
		assertTrue(game.vars().infected);
		// A V1 syringe used on an infected supe cures rather than rolls: the virus goes, immune is
		// set, infected is cleared and the beacon activation sound is recorded.
		game.give(ProjectVModItems.GLASSSYRINGE_V_1.get());
		game.use();
		assertEquals(ProjectVModItems.GLASSSYRINGE.get(), game.player.getMainHandItem().getItem());
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.SUPE_VIRUS));
		assertTrue(game.vars().immune && !game.vars().infected);
		assertTrue(game.recorded("sound").contains("minecraft:block.beacon.activate"));
	}

	@Test
	void glassSyringeTempVGivesARolledPowerWhoseCounterEndsInCancer() {
		Game game = new Game();
		game.give(ProjectVModItems.GLASSSYRINGETEMP_V.get());
		game.use();
		assertEquals(ProjectVModItems.GLASSSYRINGE.get(), game.player.getMainHandItem().getItem());
		game.tick(70);
		// random_V indexes this table to the expected Power_number, so it must lie from 0 to 28:
		// index 0 gives 15, index 22 gives 16 and index 28 gives 19.
		int[] powerOfRoll = {15, 15, 15, 14, 14, 14, 13, 13, 13, 12, 12, 11, 11, 10, 10, 9, 9, 8, 7, 6, 5, 4, 16, 16, 18, 18, 19, 19, 19};
		assertEquals(powerOfRoll[(int) game.vars().random_V], game.vars().Power_number, "rolled " + game.vars().random_V);
		assertEquals(24000, game.player.getEffect(ProjectVModMobEffects.TEMP_VEFFECT).getDuration());
		game.tick(5);
		assertEquals(5, game.clientVars().V_1_counter);
		// From 71999 the next tick takes the counter to 72000, where cancer must be set and WITHER
		// applied.
		game.vars(v -> v.V_1_counter = 71999);
		game.tick(1);
		assertTrue(game.vars().cancer && game.player.hasEffect(MobEffects.WITHER));
	}

	@Test
	void tempVExpiryResetsThePowerAndTheCounterRunsDown() {
		Game game = new Game();
		// A supe with block on and full knockback resistance, plus a TEMP_VEFFECT lasting only 3
		// ticks, so its expiry can be watched.
		game.vars(v -> {
			v.Power_number = 5;
			v.block = true;
		});
		game.server(() -> {
			game.player.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(1);
			game.player.addEffect(new MobEffectInstance(ProjectVModMobEffects.TEMP_VEFFECT, 3, 0));
		});
		// Once the three ticks run out, the power must already be 0 and V_1_counter at 2.
		game.tick(3);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.TEMP_VEFFECT));
		assertEquals(0, game.vars().Power_number);
		assertEquals(2, game.vars().V_1_counter);
		// Within three more ticks the attribute, block, V_counter_start and the client's counter
		// must all be back to zero or false.
		game.tick(3);
		assertEquals(0, game.player.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue());
		assertFalse(game.vars().block || game.vars().V_counter_start);
		assertEquals(0, game.clientVars().V_1_counter);
	}

	@Test
	void vKillInjectionTakesAPowerAway() {
		Game game = new Game();
		game.give(ProjectVModItems.VKILLINJECTION.get());
		game.use();
		assertEquals(ProjectVModItems.VKILLINJECTION.get(), game.player.getMainHandItem().getItem(), "nothing to take from a normal player");
		// A supe with Power_number 4, flight, immunity, low gravity and TEMP_VEFFECT, all of which
		// the injection must undo.
		game.vars(v -> {
			v.Power_number = 4;
			v.flight_state_home = true;
			v.immune = true;
		});
		game.server(() -> {
			game.player.getAttribute(Attributes.GRAVITY).setBaseValue(0.01);
			game.player.addEffect(new MobEffectInstance(ProjectVModMobEffects.TEMP_VEFFECT, 24000, 0));
		});
		game.use();
		assertEquals(ProjectVModItems.GLASSSYRINGE.get(), game.player.getMainHandItem().getItem());
		assertTrue(game.player.hasEffect(MobEffects.WEAKNESS));
		game.tick(20);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.TEMP_VEFFECT));
		assertEquals(0, game.vars().Power_number);
		game.tick(3);
		// 0.08 is Minecraft's default gravity attribute value.
		assertEquals(0.08, game.player.getAttribute(Attributes.GRAVITY).getBaseValue());
		assertFalse(game.vars().flight_state_home || game.vars().immune);
		assertEquals("normal", game.clientVars().Power);
	}
}
