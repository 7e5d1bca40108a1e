/*
 * Client-side particle that plays a three-frame sprite animation for a lifetime of 8 ticks, drawn
 * translucent with no gravity and no collision. The game calls provider once with the particle's
 * sprite set, and the returned provider builds one particle per spawn, passing position and
 * velocity unchanged. After each base tick a new frame is picked, and each render scales the quad
 * by a factor read from the level.
 */
package net.mcreator.projectv.client.particle;

import net.mcreator.projectv.procedures.SonicscreamparticleParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SonicscreamparticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static SonicscreamparticleParticleProvider provider(SpriteSet spriteSet) {
		return new SonicscreamparticleParticleProvider(spriteSet);
	}

	public static class SonicscreamparticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SonicscreamparticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SonicscreamparticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected SonicscreamparticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		this.lifetime = 8;
		this.gravity = 0;
		this.hasPhysics = false;
		this.xd = vx * 1;
		this.yd = vy * 1;
		this.zd = vz * 1;
		// Sets a frame now so the particle has a sprite before its first tick.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public float getQuadSize(float scale) {
		// Runs on every render, so the size follows the procedure's current result for this level;
		// for example, 1 keeps the base size and 2 doubles it.
		return super.getQuadSize(scale) * (float) SonicscreamparticleParticleVisualScaleProcedure.execute(this.level);
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.removed) {
			// The frame index cycles with age: age 0 gives 1, age 2 gives 3 and age 3 wraps back
			// to 1; 3 is passed as the frame count. The removed check skips the sprite change once
			// super.tick has removed the particle.
			this.setSprite(spriteSet.get((this.age / 1) % 3 + 1, 3));
		}
	}
}
