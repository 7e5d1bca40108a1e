/*
 * Checks when the bottled virus takes hold: not on a player with no power, not on an immune supe,
 * but on a non-immune supe, who keeps it until made immune.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.init.ProjectVModPotions;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

class VirusTest {
	@Test
	void theVirusInABottleInfectsOnlyASupeWhoIsNotImmune() {
		Game game = new Game();
		drink(game);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.SUPE_VIRUS), "a normal player");
		game.vars(v -> {
			v.Power_number = 6;
			v.immune = true;
		});
		game.tick(1);
		drink(game);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.SUPE_VIRUS), "an immune supe");
		assertFalse(game.vars().infected);
		game.vars(v -> v.immune = false);
		drink(game);
		// Twenty ticks must pass without the effect being removed, and infected must reach the
		// client.
		game.tick(20);
		assertTrue(game.player.hasEffect(ProjectVModMobEffects.SUPE_VIRUS), "an infected supe keeps it");
		assertTrue(game.clientVars().infected);
		// Making an infected supe immune must remove the virus and clear infected within one tick.
		game.vars(v -> v.immune = true);
		game.tick(1);
		assertFalse(game.player.hasEffect(ProjectVModMobEffects.SUPE_VIRUS), "taken off once immune");
		assertFalse(game.vars().infected, "and cured");
	}

	/**
	 * Applies each effect of the VIRUSINABOTTLE potion on the server as a new instance with the
	 * same duration and amplifier, rather than drinking an item.
	 */
	private static void drink(Game game) {
		game.server(() -> ProjectVModPotions.VIRUSINABOTTLE.get().getEffects()
				.forEach(e -> game.player.addEffect(new MobEffectInstance(e.getEffect(), e.getDuration(), e.getAmplifier()))));
	}
}
