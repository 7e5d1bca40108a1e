/*
 * Draws the Soldier Boy ability column on the left of the HUD while ReturnsoldierProcedure returns
 * true for the local player. The column holds an animated super-jump icon on the top row, sprint
 * icons on the second row and beam icons on the third, with rows 21 pixels apart, plus a larger
 * portrait and three hint labels. On the sprint and beam rows, separate procedures decide whether
 * to draw a no-cooldown, cooldown or active texture at the same spot, and draw order settles which
 * appears on top when several hold. All positions are offsets from the GUI centre, recomputed
 * every frame.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.ReturnbeamactiveProcedure;
import net.mcreator.projectv.procedures.ReturnbeamcooldownacProcedure;
import net.mcreator.projectv.procedures.ReturnbeamnocdProcedure;
import net.mcreator.projectv.procedures.ReturncoolddownactiveProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturninfooffProcedure;
import net.mcreator.projectv.procedures.ReturnjumpiconProcedure;
import net.mcreator.projectv.procedures.ReturnnocooldownProcedure;
import net.mcreator.projectv.procedures.ReturnsoldierProcedure;
import net.mcreator.projectv.procedures.ReturnspritnactiveProcedure;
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
public class SoldierboyOverlay {
	private static final ResourceLocation SUPER_JUMP_ICON = ResourceLocation.parse("project_v:textures/screens/super_jump_icon.png");
	private static final ResourceLocation SOLDIER_ICON = ResourceLocation.parse("project_v:textures/screens/soldier_icon.png");
	private static final ResourceLocation SPRINT_NO_CD = ResourceLocation.parse("project_v:textures/screens/sprint_no_cd.png");
	private static final ResourceLocation BEAM_NO_CD = ResourceLocation.parse("project_v:textures/screens/soldier_beam_no_cd.png");
	private static final ResourceLocation SPRINT_CD = ResourceLocation.parse("project_v:textures/screens/sprint_cd.png");
	private static final ResourceLocation SPRINT_ACTIVE = ResourceLocation.parse("project_v:textures/screens/sprint_active.png");
	private static final ResourceLocation BEAM_CD = ResourceLocation.parse("project_v:textures/screens/soldier_beam_cd.png");
	private static final ResourceLocation BEAM_ACTIVE = ResourceLocation.parse("project_v:textures/screens/soldier_beam_active.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}

		// The jump frame follows the cast-then-multiply rule. ReturnjumpiconProcedure's result is
		// truncated to int, multiplied by 22 and clamped to 0..22 on a 22×44 sheet. So 0 or 0.5
		// gives the top frame at v = 0, 1 gives the bottom frame at v = 22, and anything larger
		// stays at 22.
		if (ReturnsoldierProcedure.execute(entity)) {
			// the v offset selects the frame of the stacked sprite sheet
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SUPER_JUMP_ICON, w / 2 - 207, h / 2 - 112, 0,
					Mth.clamp((int) ReturnjumpiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			if (ReturninfooffProcedure.execute(entity)) {
				// The 36×36 portrait starts at w/2 - 184, right of the jump icon, and spans h/2 -
				// 112 to h/2 - 77. That is the area where the first two hint labels are placed.
				// The labels are drawn later in this method, so when both kinds of element are
				// shown, the text paints over the portrait.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SOLDIER_ICON, w / 2 - 184, h / 2 - 112, 0, 0, 36, 36, 36, 36);
			}
			if (ReturnnocooldownProcedure.execute(entity)) {
				// The sprint row at h/2 - 91 is drawn as no-cooldown, then cooldown, then active.
				// If more than one of these procedures returns true in the same frame, each later
				// texture is drawn over the earlier ones. Moving these blocks changes which state
				// appears on top.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SPRINT_NO_CD, w / 2 - 207, h / 2 - 91, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnbeamnocdProcedure.execute(entity)) {
				// The beam row at h/2 - 70 uses the same order: no-cooldown, cooldown, active.
				// With 22-pixel icons placed 21 pixels apart, the beam row's top pixel row
				// overlaps the bottom pixel row of the sprint row.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BEAM_NO_CD, w / 2 - 207, h / 2 - 70, 0, 0, 22, 22, 22, 22);
			}
			if (ReturncoolddownactiveProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SPRINT_CD, w / 2 - 207, h / 2 - 91, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnspritnactiveProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SPRINT_ACTIVE, w / 2 - 207, h / 2 - 91, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnbeamcooldownacProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BEAM_CD, w / 2 - 207, h / 2 - 70, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnbeamactiveProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BEAM_ACTIVE, w / 2 - 207, h / 2 - 70, 0, 0, 22, 22, 22, 22);
			}
			if (ReturninfoProcedure.execute(entity)) {
				// The labels at h/2 - 106, - 85 and - 64 each sit 6 pixels below the top of their
				// icon row. Their x of w/2 - 184 leaves a one-pixel gap after the 22-pixel column
				// that starts at w/2 - 207. Each label asks ReturninfoProcedure again on its own.
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.soldierboy.label_super_jump"), w / 2 - 184, h / 2 - 106, -1, true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font,
						Component.translatable("gui.project_v.soldierboy.label_shoulder_charge_hold"), w / 2 - 184, h / 2 - 85, -1, true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.soldierboy.label_radioactive_beam"), w / 2 - 184, h / 2 - 64, -1, true);
			}
		}
	}
}
