/*
 * Drives the mod's key mappings through the client. Each press or release sets the key state and
 * runs one tick, and the resulting server and client variables are then read. JUnit makes a new
 * instance for every test, so each test starts from its own Game.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class KeysTest {
	/**
	 * Built when the test instance is created, so the mod is loaded before any key mapping is
	 * looked up.
	 */
	private final Game game = new Game();

	/**
	 * Looks up the mapping named "key.project_v." plus the name, and throws if the mod did not
	 * register it.
	 */
	private static KeyMapping key(String name) {
		return Minecraft.getInstance().keyMappings.stream().filter(k -> k.getName().equals("key.project_v." + name)).findFirst().orElseThrow();
	}

	private void press(String name) {
		// Setting the key down has no effect until the tick, when the client sees it and the
		// server handles it.
		key(name).setDown(true);
		game.tick(1);
	}

	private void release(String name) {
		key(name).setDown(false);
		game.tick(1);
	}

	@Test
	void keyToggleRunsThePowersFirstAbility() {
		game.power("shrink");
		press("keytoggle");
		assertTrue(game.vars().schrinking);
		assertTrue(game.clientVars().schrinking);
		release("keytoggle");
		// The key toggle has no release handler, so releasing it leaves schrinking true.
		assertTrue(game.vars().schrinking, "key 1 has no release");
	}

	@Test
	void abilityTwoGrowsWhileHeld() {
		game.power("shrink");
		press("ability_2");
		assertTrue(game.vars().growing);
		assertTrue(game.clientVars().growing);
		release("ability_2");
		// Releasing ability 2 must clear growing on both the server and the client in that one
		// tick.
		assertFalse(game.vars().growing);
		assertFalse(game.clientVars().growing);
	}

	@Test
	void abilityFourHoldsTheStormBeam() {
		game.power("storm");
		press("ability_4");
		assertTrue(game.clientVars().storm_beam);
		release("ability_4");
		assertFalse(game.clientVars().storm_beam);
	}

	@Test
	void infoKeyShowsTheLabelsOnlyWhileHeld() {
		game.power("storm");
		game.tick(1);
		// No labels are drawn until the info key is held; with storm, the three labels come in key
		// order.
		assertEquals(List.of(), game.hud().strings);
		press("abilityinfo");
		assertEquals(List.of("Toggle flight", "Fire lightning", "Lightning beam hold"), game.hud().strings.stream().map(s -> s.text()).toList());
		release("abilityinfo");
		assertEquals(List.of(), game.hud().strings);
	}

	@Test
	void testKeySetsTheLaserModelTest() {
		// No power is set here, so the test key works even for a normal player.
		press("testkey");
		assertTrue(game.clientVars().laser_model_test);
		release("testkey");
		assertFalse(game.clientVars().laser_model_test);
	}
}
