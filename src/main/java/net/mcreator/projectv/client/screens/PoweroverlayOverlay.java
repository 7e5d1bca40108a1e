/*
 * Draws an ability panel on the client HUD while PoweroverlayDisplayOverlayIngameProcedure returns
 * true for the local player. The panel is a 49×49 picture with a column of four 22×22 slot frames
 * on its right. The handler runs once per frame from the GUI render event. It reads the scaled GUI
 * size and places everything relative to the screen centre, so the panel follows window size and
 * GUI scale.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.PoweroverlayDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PoweroverlayOverlay {
	/**
	 * All four slot fields parse the same texture path, so the slots differ only in where they are
	 * drawn.
	 */
	private static final ResourceLocation ABILITY_SLOT_BOTTOM = ResourceLocation.parse("project_v:textures/screens/ability_slot.png");
	private static final ResourceLocation ABILITY_SLOT_UPPER = ResourceLocation.parse("project_v:textures/screens/ability_slot.png");
	private static final ResourceLocation ABILITY_SLOT_MIDDLE = ResourceLocation.parse("project_v:textures/screens/ability_slot.png");
	private static final ResourceLocation ABILITY_SLOT_LOWER = ResourceLocation.parse("project_v:textures/screens/ability_slot.png");
	private static final ResourceLocation ABILITY_PIC = ResourceLocation.parse("project_v:textures/screens/ability_pic.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// There is no local player before a world is joined, and the null is passed to the
		// procedure unchanged.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}

		if (PoweroverlayDisplayOverlayIngameProcedure.execute(entity)) {
			// The slots run from h/2 - 117 down to h/2 - 54 in steps of 21 pixels, so each
			// 22-pixel frame overlaps the next by one pixel row.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ABILITY_SLOT_BOTTOM, w / 2 + 189, h / 2 - 54, 0, 0, 22, 22, 22, 22);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ABILITY_SLOT_UPPER, w / 2 + 189, h / 2 - 117, 0, 0, 22, 22, 22, 22);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ABILITY_SLOT_MIDDLE, w / 2 + 189, h / 2 - 96, 0, 0, 22, 22, 22, 22);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ABILITY_SLOT_LOWER, w / 2 + 189, h / 2 - 75, 0, 0, 22, 22, 22, 22);
			// With a GUI width of 480, the picture spans x 380 to 428 and the slots start at 429,
			// so the picture ends right where the column begins. Its top is level with the upper
			// slot at h/2 - 117.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ABILITY_PIC, w / 2 + 140, h / 2 - 117, 0, 0, 49, 49, 49, 49);
		}
	}
}
