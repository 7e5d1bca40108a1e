// Stand-in for Minecraft's RenderPipeline: a named way of drawing that GUI blits are given.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.ResourceLocation;

public class RenderPipeline {
	private final ResourceLocation location;

	public RenderPipeline(ResourceLocation location) {
		this.location = location;
	}

	public ResourceLocation getLocation() {
		return location;
	}
}
