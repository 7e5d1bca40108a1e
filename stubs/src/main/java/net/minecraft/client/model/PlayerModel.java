// Stand-in for Minecraft's PlayerModel: the player's model with its arms; createMesh is the vanilla player layer the host bakes it from.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class PlayerModel extends EntityModel<LivingEntityRenderState> {
	public final ModelPart leftArm;
	public final ModelPart rightArm;

	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		this.leftArm = root.getChild("left_arm");
		this.rightArm = root.getChild("right_arm");
	}

	/**
	 * Builds only the two arms, while Minecraft's player mesh also has the head, body, legs and
	 * outer layers.
	 */
	public static MeshDefinition createMesh(CubeDeformation deformation, boolean slim) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		float armWidth = slim ? 3.0F : 4.0F;
		float armY = slim ? 2.5F : 2.0F;
		root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, deformation), PartPose.offset(5.0F, armY, 0.0F));
		root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-(armWidth - 1.0F), -2.0F, -2.0F, armWidth, 12.0F, 4.0F, deformation), PartPose.offset(-5.0F, armY, 0.0F));
		return mesh;
	}
}
