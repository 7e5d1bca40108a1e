// Stand-in for Minecraft's ModelLayers: the vanilla layer locations the mod and the host bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation PLAYER = register("player");
	public static final ModelLayerLocation SALMON = register("salmon");

	private static ModelLayerLocation register(String path) {
		return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", path), "main");
	}
}
