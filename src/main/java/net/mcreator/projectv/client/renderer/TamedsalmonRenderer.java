/*
 * Renders tamed salmon with the vanilla salmon model and model layer, a custom texture and a 0.5
 * shadow radius. The entity captured during extractRenderState is read again in scale, so scaling
 * depends on extraction having run first for the same entity. Size follows the entity's age scale
 * equally on all three axes.
 */
package net.mcreator.projectv.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.projectv.entity.TamedsalmonEntity;
import net.minecraft.client.model.SalmonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.SalmonRenderState;
import net.minecraft.resources.ResourceLocation;

public class TamedsalmonRenderer extends MobRenderer<TamedsalmonEntity, SalmonRenderState, SalmonModel> {
	// Cached entity reference
	private TamedsalmonEntity entity = null;

	/**
	 * Entity texture
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("project_v:textures/entities/salmon.png");

	public TamedsalmonRenderer(EntityRendererProvider.Context context) {
		super(context, new SalmonModel(context.bakeLayer(ModelLayers.SALMON)), 0.5f);
	}

	@Override
	public SalmonRenderState createRenderState() {
		return new SalmonRenderState();
	}

	@Override
	public void extractRenderState(TamedsalmonEntity entity, SalmonRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Saved so that scale() can read the entity's age scale, because the render state passed
		// to scale has no reference back to the entity.
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(SalmonRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(SalmonRenderState state, PoseStack poseStack) {
		// Scaling is uniform: an age scale of 0.5 halves the width, height and length.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}
}
