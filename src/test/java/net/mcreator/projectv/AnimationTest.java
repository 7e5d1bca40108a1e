/*
 * Uses the V-kill injection with the power number set to 4 and checks that the inject animation is
 * on the client player's persistent data through tick 22 and is gone after tick 23.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.projectv.init.ProjectVModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;

class AnimationTest {
	@Test
	void theVKillInjectionStopsTheInjectAnimationOnTheClientPlayer23TicksLater() {
		Game game = new Game();
		game.vars(v -> v.Power_number = 4);
		game.give(ProjectVModItems.VKILLINJECTION.get());
		game.use();
		// The tag is fetched once and read after later ticks, so the assertions rely on the client
		// player's persistent data being updated in place rather than replaced.
		CompoundTag data = Minecraft.getInstance().player.getPersistentData();
		game.tick(22);
		assertEquals("project_v:inject", data.getStringOr("PlayerCurrentAnimation", ""));
		// The 23rd tick both removes the animation key and sets the reset flag, which pins the
		// animation length at exactly 23 ticks.
		game.tick(1);
		assertFalse(data.contains("PlayerCurrentAnimation"));
		assertTrue(data.getBooleanOr("ResetPlayerAnimation", false));
	}
}
