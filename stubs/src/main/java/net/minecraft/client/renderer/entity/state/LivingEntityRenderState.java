// Stand-in for Minecraft's LivingEntityRenderState: what a renderer extracted from a living entity to draw it.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float yRot;
	public float xRot;
	public float scale = 1.0F;
}
