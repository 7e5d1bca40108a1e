/*
 * Follows player variables through death, logout, login, respawn and dimension change. The first
 * test kills a player in flame form and again out of it. Each kill must clear the power number and
 * restore base max health, but only the flame-form kill may record an explosion. The second test
 * checks which values each step keeps and whether the client copy is synced after it.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.projectv.procedures.KeytoggleProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class DeathAndVariablesTest {
	@Test
	void deathClearsThePowerResetsAttributesAndExplodesOnlyInFlameForm() {
		Game game = new Game();
		// Power number 18 is "flame" in Game.POWERS; two ticks let the power list apply it before
		// the key toggle turns on flame form.
		game.vars(v -> v.Power_number = 18);
		game.tick(2);
		game.key(KeytoggleProcedure::execute);
		assertTrue(game.vars().flame_form);
		// Flame form raises base max health to 50, and the kill below must bring it back to 20.
		assertEquals(50, game.player.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
		ServerPlayer dead = game.player;
		// The kill runs on the server thread, so the death handling has finished before the
		// asserts read the explosion record and variables.
		game.server(() -> dead.kill(game.level()));
		assertEquals(List.of("MOB"), game.recorded("explosion"));
		assertEquals(0, game.vars().Power_number);
		assertEquals(20, dead.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
		// Passing true makes this a death respawn, and one tick later the client must see
		// "normal".
		game.player = game.server.respawn(dead, true);
		game.tick(1);
		assertEquals("normal", game.clientVars().Power);
		game.vars(v -> v.Power_number = 18);
		game.tick(1);
		game.server(() -> game.player.kill(game.level()));
		// Flame form is off after the respawn, so the second kill must leave the explosion count
		// at one.
		assertEquals(1, game.recorded("explosion").size(), "the flame power out of flame form does not explode");
		assertEquals(0, game.vars().Power_number);
	}

	@Test
	void playerVariablesAreSavedClonedAndSynced() {
		Game game = new Game();
		game.vars(v -> {
			v.Power_number = 2;
			v.virus_blood = 7;
			v.scream_timer = 3;
		});
		game.tick(1);
		assertEquals("storm", game.clientVars().Power, "synced when dirty");
		// Logging out and back in under the same name must load the saved variables and sync them
		// to the client at login.
		game.server.logout(game.player);
		game.player = game.server.login("Dev");
		assertEquals(7, game.vars().virus_blood, "loaded");
		assertEquals(7, game.clientVars().virus_blood, "synced on login");
		game.player = game.server.respawn(game.player, false);
		assertEquals(7, game.clientVars().virus_blood, "kept by a non-death clone, synced on respawn");
		assertEquals("storm", game.clientVars().Power);
		game.server.changeDimension(game.player, Level.NETHER);
		assertEquals(7, game.clientVars().virus_blood, "synced on dimension change");
		// A death clone keeps scream_timer (3) but resets virus_blood to 0 and drops the storm
		// power.
		game.player = game.server.respawn(game.player, true);
		assertEquals(3, game.clientVars().scream_timer, "kept through death");
		assertEquals(0, game.clientVars().virus_blood);
		assertFalse(game.clientVars().Power.contains("storm"));
	}
}
