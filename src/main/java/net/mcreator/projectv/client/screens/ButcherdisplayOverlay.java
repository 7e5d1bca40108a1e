/*
 * Draws the Butcher ability HUD panel for the local player before the game GUI each frame, but
 * only while the display procedure returns true. The top slot shows one of two vision icons chosen
 * by the laser procedures; if both procedures return true, the second icon is drawn over the
 * first. Below the top slot is a two-frame punch icon. Labels for the two abilities appear beside
 * the icons when the info procedure returns true.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.ReturnbutcherdisplayProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnlaseroffProcedure;
import net.mcreator.projectv.procedures.ReturnlaseronProcedure;
import net.mcreator.projectv.procedures.ReturnsuperpunchiconProcedure;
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
public class ButcherdisplayOverlay {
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
		if (ReturnbutcherdisplayProcedure.execute(entity)) {
			if (ReturnlaseroffProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BUTCHER_VISION_ON1, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			// The punch texture is 22x44. The value is truncated to int and clamped to 0..1, which
			// selects v 0 or 22; for example, 1.7 gives 1 and therefore the second frame.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SUPER_PUNCH_ICON, w / 2 + -207, h / 2 + -91, 0, Mth.clamp((int) ReturnsuperpunchiconProcedure.execute(entity), 0, 1) * 22, 22, 22, 22, 44);
			// This icon shares the top slot with the off icon and is drawn after it, so it covers
			// the off icon when both procedures return true.
			if (ReturnlaseronProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BUTCHER_VISION_ON2, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			// Labels start at x -184, which is 23 pixels right of the icon column and 6 pixels
			// below each icon's top.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.butcherdisplay.label_laser_eyes"), w / 2 + -184, h / 2 + -106, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.butcherdisplay.label_super_punch"), w / 2 + -184, h / 2 + -85, -1, true);
		}
	}

	private static final ResourceLocation BUTCHER_VISION_ON1 = ResourceLocation.parse("project_v:textures/screens/butcher_vision_on1.png");
	private static final ResourceLocation SUPER_PUNCH_ICON = ResourceLocation.parse("project_v:textures/screens/super_punch_icon.png");
	private static final ResourceLocation BUTCHER_VISION_ON2 = ResourceLocation.parse("project_v:textures/screens/butcher_vision_on2.png");
}
