// Stand-in for Minecraft's PoseStack: only the current pose's scale, which a caller can read back.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.addLast(new float[] {1.0F, 1.0F});
	}

	/**
	 * z is ignored, unlike Minecraft, which scales all three axes.
	 */
	public void scale(float x, float y, float z) {
		float[] scale = poses.getLast();
		scale[0] *= x;
		scale[1] *= y;
	}

	public float scaleX() {
		return poses.getLast()[0];
	}

	public float scaleY() {
		return poses.getLast()[1];
	}
}
