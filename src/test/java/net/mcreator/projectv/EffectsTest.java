/*
 * Adds three mod effects and checks that each one runs its start procedure at once, a per-tick
 * procedure while active, and an end procedure when it expires or is removed.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

class EffectsTest {
	@Test
	void effectsCallTheirProceduresWhenStartedEachTickAndWhenTheyEnd() {
		Game game = new Game();
		// FLOATING lasts 3 ticks, so it expires within the four ticks run below while the 100-tick
		// effects stay on.
		add(game, ProjectVModMobEffects.FLOATING, 3);
		add(game, ProjectVModMobEffects.FOCUS, 100);
		add(game, ProjectVModMobEffects.TEMP_VEFFECT, 100);
		// The start flags are read before any tick, so start procedures must run inside addEffect
		// itself.
		assertTrue(game.vars().push_crush);
		assertTrue(game.vars().mob_focus);
		assertTrue(game.vars().V_counter_start);
		game.tick(2);
		assertTrue(game.player.isNoGravity());
		// While Temp V is active, V_1_counter rises one per tick, to 2 after two ticks and 4 after
		// four.
		assertEquals(2, game.vars().V_1_counter);
		game.tick(2);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.FLOATING));
		assertFalse(game.player.isNoGravity());
		assertFalse(game.vars().push_crush);
		assertEquals(4, game.vars().V_1_counter);
		// Removing the effects must run their end procedures at once, before another tick.
		game.server(() -> {
			game.player.removeEffect(ProjectVModMobEffects.FOCUS);
			game.player.removeEffect(ProjectVModMobEffects.TEMP_VEFFECT);
		});
		assertFalse(game.vars().mob_focus, "focus ends when taken off");
		assertFalse(game.vars().V_counter_start);
		game.tick(1);
		// With Temp V gone, one tick lowers the counter from 4 to 3.
		assertEquals(3, game.vars().V_1_counter, "counts down after Temp V");
	}

	/**
	 * Adds the effect at amplifier 0 on the server thread, where the start procedure then runs.
	 */
	private static void add(Game game, Holder<MobEffect> effect, int ticks) {
		game.server(() -> game.player.addEffect(new MobEffectInstance(effect, ticks, 0)));
	}
}
