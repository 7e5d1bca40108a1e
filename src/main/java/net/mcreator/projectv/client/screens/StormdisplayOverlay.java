/*
 * Draws the Storm ability HUD every frame before the vanilla GUI. It uses 22px slots 207px left of
 * centre at -112, -91 and -70, with labels at -184. All drawing is gated by ReturnstormProcedure.
 * Each slot then chooses its texture through separate checks against the local player, run in code
 * order, so a later texture in the same slot covers an earlier one. The lightning-shot frame
 * offset is the int of the procedure value times 22, clamped to 0..22, so any value below 1 shows
 * the top frame and 1 or more shows the bottom one.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.ReturnbeamoffProcedure;
import net.mcreator.projectv.procedures.ReturnbeamonProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturninfooffProcedure;
import net.mcreator.projectv.procedures.ReturnlightningshotProcedure;
import net.mcreator.projectv.procedures.ReturnstormProcedure;
import net.mcreator.projectv.procedures.ReturnstormflightoffProcedure;
import net.mcreator.projectv.procedures.ReturnstormflightonProcedure;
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

/**
 * Registers the static handler on the game event bus in the client distribution only.
 */
@EventBusSubscriber(Dist.CLIENT)
public class StormdisplayOverlay {
	private static final ResourceLocation LIGHTNING_BEAM_OFF_IMAGE = ResourceLocation.parse("project_v:textures/screens/lightning_beam_off.png");
	private static final ResourceLocation STORM_FLIGHT_ICON_OFF_SPRITE = ResourceLocation.parse("project_v:textures/screens/storm_flight_icon_off.png");
	private static final ResourceLocation STORM_FLIGHT_ICON_ON_SPRITE = ResourceLocation.parse("project_v:textures/screens/storm_flight_icon_on.png");
	private static final ResourceLocation LIGHTNING_BEAM_ON_SPRITE = ResourceLocation.parse("project_v:textures/screens/lightning_beam_on.png");
	private static final ResourceLocation STORM_ICON_SPRITE = ResourceLocation.parse("project_v:textures/screens/storm_icon_new.png");
	/**
	 * This is a 22x44 sheet of two stacked frames, sampled by the lightning-shot blit below.
	 */
	private static final ResourceLocation LIGHTNING_SHOT_SPRITE = ResourceLocation.parse("project_v:textures/screens/sprite-0002.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// These are the scaled GUI size, so with a 427x240 GUI the icon column starts at x = 6 and
		// the top slot at y = 8.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null when no world is loaded, and the null is handed as is to every procedure
		// below.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (ReturnstormProcedure.execute(entity)) {
			// Beam off and beam on share the bottom slot at -70, and the on texture is drawn
			// later, so it covers off when both pass.
			if (ReturnbeamoffProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, LIGHTNING_BEAM_OFF_IMAGE, w / 2 - 207, h / 2 - 70, 0, 0, 22, 22, 22, 22);
			}
			// Flight off and flight on share the top slot, and on is drawn second.
			if (ReturnstormflightoffProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, STORM_FLIGHT_ICON_OFF_SPRITE, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnstormflightonProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, STORM_FLIGHT_ICON_ON_SPRITE, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnbeamonProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, LIGHTNING_BEAM_ON_SPRITE, w / 2 - 207, h / 2 - 70, 0, 0, 22, 22, 22, 22);
			}
			if (ReturninfooffProcedure.execute(entity)) {
				// This 36x36 image goes where the labels go: from y = -112 it reaches down to -76,
				// over the label rows at -106 and -85.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, STORM_ICON_SPRITE, w / 2 - 184, h / 2 - 112, 0, 0, 36, 36, 36, 36);
			}
			// the texture holds two 22px frames stacked vertically; the procedure value picks one
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, LIGHTNING_SHOT_SPRITE, w / 2 - 207, h / 2 - 91, 0,
					Mth.clamp((int) ReturnlightningshotProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			// Each label runs ReturninfoProcedure again and sits 23px right of the icon column, 5
			// to 6px below its slot's top.
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.stormdisplay.label_toggle_flight"), w / 2 - 184, h / 2 - 106, -1, true);
			}
			// Labels pair with the slots in order: this -85 row is beside the lightning-shot slot
			// at -91, and the -65 row is beside the beam slot at -70.
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.stormdisplay.label_fire_lightning"), w / 2 - 184, h / 2 - 85, -1, true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.stormdisplay.label_lightning_beam_hold"), w / 2 - 184, h / 2 - 65, -1, true);
			}
		}
	}
}
