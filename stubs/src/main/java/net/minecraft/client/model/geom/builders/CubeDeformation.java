// Stand-in for Minecraft's CubeDeformation: how much a cube grows (not drawn here).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public static final CubeDeformation NONE = new CubeDeformation(0.0F);

	/**
	 * The grow amount is ignored here; Minecraft keeps it for each axis.
	 */
	public CubeDeformation(float grow) {
	}
}
