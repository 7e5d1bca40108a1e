// Stand-in for Minecraft's ParticleRenderType: the sheet particles are drawn with.
package net.minecraft.client.particle;

public class ParticleRenderType {
	public static final ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new ParticleRenderType();
}
