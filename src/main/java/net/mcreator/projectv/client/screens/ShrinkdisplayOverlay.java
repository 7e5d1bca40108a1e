/*
 * Shows the shrink icon on the HUD while ReturnshrinkProcedure returns true for the local player.
 * A grow icon is added below it when ReturngrowProcedure also holds, and hint labels can be drawn
 * for each. Each icon is animated by picking a frame from a vertical sprite sheet, using a number
 * returned by its icon procedure. Everything is placed relative to the GUI centre and recomputed
 * every frame.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.InfogrowProcedure;
import net.mcreator.projectv.procedures.ReturngrowProcedure;
import net.mcreator.projectv.procedures.ReturngrowiconProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnshrinkProcedure;
import net.mcreator.projectv.procedures.ReturnshrinkiconProcedure;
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
public class ShrinkdisplayOverlay {
	private static final ResourceLocation SHRINK_ICON = ResourceLocation.parse("project_v:textures/screens/shrink_icon.png");
	private static final ResourceLocation GROW_ICON = ResourceLocation.parse("project_v:textures/screens/grow_icon.png");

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

		// The shrink frame is chosen by casting ReturnshrinkiconProcedure's result to int, then
		// multiplying by 22 and clamping to 0..22. On the 22×44 sheet, 0 or 0.8 gives the top
		// frame at v = 0, 1 gives v = 22, and larger results are clamped there.
		if (ReturnshrinkProcedure.execute(entity)) {
			// the v offsets select the frame of the stacked sprite sheets
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SHRINK_ICON, w / 2 - 207, h / 2 - 112, 0,
					Mth.clamp((int) ReturnshrinkiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			if (ReturngrowProcedure.execute(entity)) {
				// The grow sheet is 22×66 and holds three frames, so the clamp allows 0..44. A
				// result of 1 gives v = 22, 2 gives v = 44, and 5 would give 110, clamped to 44.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, GROW_ICON, w / 2 - 207, h / 2 - 91, 0,
						Mth.clamp((int) ReturngrowiconProcedure.execute(entity) * 22, 0, 44), 22, 22, 22, 66);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.shrinkdisplay.label_shrink_hold"), w / 2 - 184, h / 2 - 106, -1,
						true);
			}
			// The grow hint has its own condition, InfogrowProcedure, and sits at h/2 - 85, level
			// with the grow row. It is drawn even when the grow icon itself is not.
			if (InfogrowProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.shrinkdisplay.label_grow_hold"), w / 2 - 184, h / 2 - 85, -1,
						true);
			}
		}
	}
}
