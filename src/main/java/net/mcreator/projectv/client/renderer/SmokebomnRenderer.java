/*
 * Renders the smoke bomb entity with its own baked model and a fixed texture, with a shadow radius
 * of 0. The base renderer is told the body is not visible for every state, and the entity seen
 * during extraction is kept in a field.
 */
package net.mcreator.projectv.client.renderer;

import net.mcreator.projectv.client.model.Modelsmoke_bomb;
import net.mcreator.projectv.entity.SmokebomnEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SmokebomnRenderer extends MobRenderer<SmokebomnEntity, LivingEntityRenderState, Modelsmoke_bomb> {
	// Cached entity reference
	private SmokebomnEntity entity = null;

	/**
	 * Entity texture
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("project_v:textures/entities/smoke_bomb_tex.png");

	public SmokebomnRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0 gives this entity no shadow.
		super(context, new Modelsmoke_bomb(context.bakeLayer(Modelsmoke_bomb.LAYER_LOCATION)), 0);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SmokebomnEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// One renderer instance serves every smoke bomb, so this field holds whichever entity was
		// extracted most recently.
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	/**
	 * Returns false for every state, so the base renderer never treats the body as visible.
	 */
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		return false;
	}
}
