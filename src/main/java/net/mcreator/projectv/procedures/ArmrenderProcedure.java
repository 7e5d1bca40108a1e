/*
 * Draws extra layers on the local player's first-person arm on the client when the player is in
 * flame form or has rock skin. The handler looks up the local player's renderer, casts it to
 * PlayerRenderer, and passes its model and the event's pose stack to execute. Execute picks the
 * left or right arm part and renders it again with a power texture, and if both flags are set both
 * layers are drawn, flame first.
 */
package net.mcreator.projectv.procedures;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderArmEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ArmrenderProcedure {
	@SubscribeEvent
	public static void onArmRendered(RenderArmEvent event) {
		Minecraft minecraft = Minecraft.getInstance();
		// The cast expects the local player's renderer to be a PlayerRenderer, and its model is
		// later cast to PlayerModel to reach the arm parts.
		PlayerRenderer livingentityrenderer = (PlayerRenderer) minecraft.getEntityRenderDispatcher().getRenderer(minecraft.player);
		execute(event, event, minecraft.player, livingentityrenderer.getModel(), event.getPoseStack());
	}

	public static void execute(RenderArmEvent armRenderEvent, Entity entity, EntityModel entitymodel, PoseStack matrixStack) {
		execute(null, armRenderEvent, entity, entitymodel, matrixStack);
	}

	private static void execute(@Nullable Event event, RenderArmEvent armRenderEvent, Entity entity, EntityModel entitymodel, PoseStack matrixStack) {
		if (armRenderEvent == null || entity == null || entitymodel == null || matrixStack == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flame_form) {
			ResourceLocation texture = ProjectVModVariables.flame_body;
			ModelPart arm = armRenderEvent.getArm() == HumanoidArm.LEFT ? ((PlayerModel) entitymodel).leftArm : ((PlayerModel) entitymodel).rightArm;
			// Saves skipDraw and forces it false so the part renders even if it is hidden, then
			// restores it afterwards so later rendering sees the old value.
			boolean skipDraw = arm.skipDraw;
			// Resets the pose, then gives it a fixed slight tilt and a y offset of 2.0 for this
			// draw; only skipDraw is put back afterwards.
			arm.resetPose();
			arm.skipDraw = false;
			arm.zRot = 0.1f;
			arm.xRot = -0.005f;
			arm.y = 2.0f;
			// Uses an emissive translucent render type for the flame texture, drawn over the arm.
			arm.render(matrixStack, armRenderEvent.getMultiBufferSource().getBuffer(RenderType.entityTranslucentEmissive(texture)), armRenderEvent.getPackedLight(), OverlayTexture.NO_OVERLAY);
			arm.skipDraw = skipDraw;
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).rock_skin) {
			ResourceLocation texture = ProjectVModVariables.rock;
			ModelPart arm = armRenderEvent.getArm() == HumanoidArm.LEFT ? ((PlayerModel) entitymodel).leftArm : ((PlayerModel) entitymodel).rightArm;
			boolean skipDraw = arm.skipDraw;
			arm.resetPose();
			arm.skipDraw = false;
			arm.zRot = 0.1f;
			arm.xRot = -0.005f;
			arm.y = 2.0f;
			// Rock skin uses the armor cutout render type with no culling, so transparent texels
			// are cut out rather than blended.
			arm.render(matrixStack, armRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), armRenderEvent.getPackedLight(), OverlayTexture.NO_OVERLAY);
			arm.skipDraw = skipDraw;
		}
	}
}
