package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.projectv.init.ProjectVModItems;
import org.junit.jupiter.api.Test;

class SyringeTest {
	@Test
	void glassSyringeVInjectsAndRollsAPowerOfThePowerList() {
		Game game = new Game();
		game.give(ProjectVModItems.GLASSSYRINGE_V.get());
		game.use();
		assertEquals(ProjectVModItems.GLASSSYRINGE.get(), game.player.getMainHandItem().getItem());
		assertTrue(game.recorded("sound").contains("project_v:inject"));
		game.tick(71);
		double rolled = game.vars().Power_number;
		assertTrue(rolled >= 1, "a power number was rolled");
		game.tick(1);
		assertTrue(!game.vars().Power.contains("normal"), game.vars().Power);
		assertEquals(game.vars().Power, game.clientVars().Power);
	}
}
