/*
 * Checks that each tick the power list turns the power number into the power name on the client,
 * and that number 0 resets the player's attributes and ability flags to their normal values.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;
import org.junit.jupiter.api.Test;

class PowerListTest {
	@Test
	void eachTickThePowerNumberNamesThePowerAndZeroResetsThePlayer() {
		Game game = new Game();
		// Counts down from 19 to 1 with one tick each, leaving 0 for the reset check below.
		for (int number = Game.POWERS.size() - 1; number > 0; number--) {
			int n = number;
			game.vars(v -> v.Power_number = n);
			game.tick(1);
			assertEquals(Game.POWERS.get(n), game.clientVars().Power);
		}
		// The flags set here must all be cleared by the reset.
		game.vars(v -> {
			v.Power_number = 0;
			v.flight_state_home = true;
			v.telekinesis = true;
			v.smoke_trail = true;
		});
		game.server(() -> {
			// Moves each attribute off its normal value, so the next tick must restore max health
			// 20, scale 1, step height 0.6, swim speed 1 and safe fall distance 3.
			game.player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
			game.player.getAttribute(Attributes.SCALE).setBaseValue(0.5);
			game.player.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(2);
			game.player.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(3);
			game.player.getAttribute(Attributes.SAFE_FALL_DISTANCE).setBaseValue(10);
		});
		game.tick(1);
		assertEquals("normal", game.clientVars().Power);
		assertEquals(20, game.player.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
		assertEquals(1, game.player.getAttribute(Attributes.SCALE).getBaseValue());
		assertEquals(0.6, game.player.getAttribute(Attributes.STEP_HEIGHT).getBaseValue());
		assertEquals(1, game.player.getAttribute(NeoForgeMod.SWIM_SPEED).getBaseValue());
		assertEquals(3, game.player.getAttribute(Attributes.SAFE_FALL_DISTANCE).getBaseValue());
		assertFalse(game.clientVars().flight_state_home || game.clientVars().telekinesis || game.clientVars().smoke_trail);
	}
}
