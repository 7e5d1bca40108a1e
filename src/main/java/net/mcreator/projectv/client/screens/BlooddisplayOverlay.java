/*
 * Draws the blood ability HUD panel for the local player before the game GUI each frame, but only
 * while the gate procedure returns true. Three icons are two-frame strips, and a procedure chooses
 * the frame for each. The head-pop slot stacks up to three conditional icons in one place, and
 * later draws cover earlier ones. The labels are drawn when the info procedure returns true, and
 * the large main icon is drawn when the info-off procedure does.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.ReturnbloodProcedure;
import net.mcreator.projectv.procedures.ReturnbloodhealProcedure;
import net.mcreator.projectv.procedures.ReturnbloodiconProcedure;
import net.mcreator.projectv.procedures.ReturnbloodlossProcedure;
import net.mcreator.projectv.procedures.ReturncooldownheadpopProcedure;
import net.mcreator.projectv.procedures.ReturnheadpopactiveProcedure;
import net.mcreator.projectv.procedures.ReturnheadpopactivefinalProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturninfooffProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BlooddisplayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null before a world is joined, and each procedure then receives null.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (ReturnbloodProcedure.execute(entity)) {
			// The 36x36 main icon starts at x -184, the same column the first four labels use, so
			// it occupies the label area.
			if (ReturninfooffProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOOD_MAIN_ICON, w / 2 + -184, h / 2 + -112, 0, 0, 36, 36, 36, 36);
			// The head-pop slot is drawn in this order: off, then active-final, then cooldown.
			// When several of these procedures return true, the cooldown icon is drawn last and is
			// the one seen.
			if (ReturnheadpopactiveProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, HEAD_POP_OFF, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			// The 22x44 texture holds two 22x22 frames. The value is truncated to int and clamped
			// to 0..1, giving v 0 or 22; for example, 0.9 becomes 0 (first frame), 3 becomes 1
			// (second frame), and any negative value shows the first frame.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOODLOSS, w / 2 + -207, h / 2 + -91, 0, Mth.clamp((int) ReturnbloodlossProcedure.execute(entity), 0, 1) * 22, 22, 22, 22, 44);
			if (ReturnheadpopactivefinalProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, HEAD_POP_ON, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			if (ReturncooldownheadpopProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, HEAD_POP_CD, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			// The blood and regen icons use the same two-frame scheme, and each row is placed 21
			// pixels below the previous one.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOOD_ICON, w / 2 + -207, h / 2 + -70, 0, Mth.clamp((int) ReturnbloodiconProcedure.execute(entity), 0, 1) * 22, 22, 22, 22, 44);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, REGEN_ICON, w / 2 + -207, h / 2 + -49, 0, Mth.clamp((int) ReturnbloodhealProcedure.execute(entity), 0, 1) * 22, 22, 22, 22, 44);
			// Each of these labels sits 23 pixels right of the icon column and 6 pixels below its
			// icon's top, and each calls the info procedure again.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.blooddisplay.label_explode_head_hold_focus"), w / 2 + -184, h / 2 + -106, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.blooddisplay.label_blood_levitation"), w / 2 + -184, h / 2 + -85, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.blooddisplay.label_blood_daggers"), w / 2 + -184, h / 2 + -64, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.blooddisplay.label_blood_cleanse"), w / 2 + -184, h / 2 + -43, -1, true);
			// This label has no icon of its own, so it starts at the icon column x -207, one row
			// below the last icon.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.blooddisplay.label_passive_immune_to_bleading"), w / 2 + -207, h / 2 + -24, -1, true);
		}
	}

	private static final ResourceLocation BLOOD_MAIN_ICON = ResourceLocation.parse("project_v:textures/screens/blood_main_icon.png");
	private static final ResourceLocation HEAD_POP_OFF = ResourceLocation.parse("project_v:textures/screens/head_pop_off.png");
	private static final ResourceLocation BLOODLOSS = ResourceLocation.parse("project_v:textures/screens/bloodloss.png");
	private static final ResourceLocation HEAD_POP_ON = ResourceLocation.parse("project_v:textures/screens/head_pop_on.png");
	private static final ResourceLocation HEAD_POP_CD = ResourceLocation.parse("project_v:textures/screens/head_pop_cd.png");
	private static final ResourceLocation BLOOD_ICON = ResourceLocation.parse("project_v:textures/screens/sprite-0004.png");
	private static final ResourceLocation REGEN_ICON = ResourceLocation.parse("project_v:textures/screens/regen_icon.png");
}
