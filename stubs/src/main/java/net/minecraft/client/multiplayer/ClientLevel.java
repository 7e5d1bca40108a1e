// Stand-in for Minecraft's ClientLevel: the client's level; its particles go to the particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		this(Level.OVERWORLD);
	}

	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	@Override
	public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		super.addParticle(options, x, y, z, dx, dy, dz);
		Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, dx, dy, dz);
	}
}
