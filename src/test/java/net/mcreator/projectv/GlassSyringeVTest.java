/*
 * Using the glass syringe V must turn the held item into an empty glass syringe, play the inject
 * sound and block further injections. After 71 ticks the power number must match the rolled value,
 * and one more tick must name the power and sync it to the client.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.projectv.init.ProjectVModItems;
import org.junit.jupiter.api.Test;

class GlassSyringeVTest {
	@Test
	void glassSyringeVInjectsAndRollsAPowerOfThePowerList() {
		Game game = new Game();
		game.give(ProjectVModItems.GLASSSYRINGE_V.get());
		game.use();
		assertEquals(ProjectVModItems.GLASSSYRINGE.get(), game.player.getMainHandItem().getItem());
		assertTrue(game.recorded("sound").contains("project_v:inject"));
		assertFalse(game.vars().can_inject);
		game.tick(71);
		// Maps each roll to its expected power number by index, so the roll must be 0 to 28: roll
		// 0 gives 15 (hughi), and roll 22 gives 16 (scream).
		int[] powerOfRoll = {15, 15, 15, 14, 14, 14, 13, 13, 13, 12, 12, 11, 11, 10, 10, 9, 9, 8, 7, 6, 5, 4, 16, 16, 18, 18, 19, 19, 19};
		assertEquals(powerOfRoll[(int) game.vars().random_V], game.vars().Power_number, "roll " + game.vars().random_V);
		game.tick(1);
		// The message prints the actual power name, which shows at once what the roll produced.
		assertFalse(game.vars().Power.contains("normal"), game.vars().Power);
		assertEquals(game.vars().Power, game.clientVars().Power);
	}
}
