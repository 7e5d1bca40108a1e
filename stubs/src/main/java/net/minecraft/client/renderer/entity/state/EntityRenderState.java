// Stand-in for Minecraft's EntityRenderState: what a renderer extracted from an entity to draw it.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public double x;
	public double y;
	public double z;
	public boolean isInvisible;
}
