/*
 * Creates one particle of each registered type through the client engine and checks that a
 * provider exists for it. It then checks that the sonic scream's quad size follows the
 * particle_scale_timer world variable after the value is synced.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.ProjectVModVariables.WorldVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import org.junit.jupiter.api.Test;

class ParticlesTest {
	@Test
	void eachParticleTypeHasItsProviderAndTheScreamScalesWithTheWorldVariable() {
		Game game = new Game();
		ParticleEngine engine = Minecraft.getInstance().particleEngine;
		assertEquals(17, ProjectVModParticleTypes.REGISTRY.getEntries().size());
		for (var type : ProjectVModParticleTypes.REGISTRY.getEntries()) {
			Particle particle = engine.createParticle((SimpleParticleType) type.get(), 0, 0, 0, 0, 0, 0);
			// The class name must be the id path without underscores plus "particle":
			// "lightning_2" gives "lightning2particle".
			assertEquals(type.getId().getPath().replace("_", "") + "particle", particle.getClass().getSimpleName().toLowerCase());
		}
		scaleTimer(game, 2);
		TextureSheetParticle scream = (TextureSheetParticle) engine.createParticle(ProjectVModParticleTypes.SONICSCREAMPARTICLE.get(), 0, 0, 0, 0, 0, 0);
		// The size is read from the same particle before and after the change, so it must track
		// the variable live: 6 over 2 gives three times the size.
		float atTwo = scream.getQuadSize(1);
		scaleTimer(game, 6);
		assertEquals(3 * atTwo, scream.getQuadSize(1), 1e-6);
	}

	/**
	 * Sets the world variable on the server, marks it for sync and runs one tick so the client
	 * copy holds the new value before the next particle is made.
	 */
	private static void scaleTimer(Game game, double timer) {
		game.server(() -> {
			WorldVariables.get(game.level()).particle_scale_timer = timer;
			WorldVariables.get(game.level()).markSyncDirty();
		});
		game.tick(1);
	}
}
