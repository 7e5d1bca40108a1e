// Stand-in for Minecraft's VertexConsumer: where a drawn model part puts its vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);
}
