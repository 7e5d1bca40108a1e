// Stand-in for Minecraft's SalmonModel: the salmon's model, baked from the vanilla salmon layer.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.SalmonRenderState;

public class SalmonModel extends EntityModel<SalmonRenderState> {
	public SalmonModel(ModelPart root) {
		super(root);
	}
}
