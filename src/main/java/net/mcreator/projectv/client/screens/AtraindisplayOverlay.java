/*
 * Draws a HUD panel for the speed abilities on the client before the game GUI each frame. A gate
 * procedure decides whether anything is drawn. Inside it, each icon and label is either always
 * drawn or shown by its own procedure, and every procedure reads the local player. Positions are
 * offsets from the screen centre, so the panel stays at a fixed distance left of and above centre
 * at any window size.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.AtraindisplayreturnProcedure;
import net.mcreator.projectv.procedures.ReturniconsProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnspeediconProcedure;
import net.mcreator.projectv.procedures.ReturntimeslowfalseProcedure;
import net.mcreator.projectv.procedures.ReturntimeslowtrueProcedure;
import net.mcreator.projectv.procedures.ReturnwaterdashiconProcedure;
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
public class AtraindisplayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null before a world is joined; the procedures below then receive null and the
		// position values stay at zero.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (AtraindisplayreturnProcedure.execute(entity)) {
			// The clamp to 0..0 makes the v offset always 0, so the whole 22x22 texture is drawn
			// whatever the procedure returns.
			if (ReturniconsProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SPEED_INCREASE_ICON, w / 2 + -185, h / 2 + -112, 0, Mth.clamp((int) ReturnwaterdashiconProcedure.execute(entity), 0, 0) * 22, 22, 22, 22, 22);
			// The meter texture is a 96x576 strip of six 96x22 frames. The procedure's value, cast
			// to int and clamped to 0..5, picks the frame; for example, 3 gives v = 288, and 7
			// clamps to 5.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SPEED_METER, w / 2 + -208, h / 2 + -112, 0, Mth.clamp((int) ReturnspeediconProcedure.execute(entity), 0, 5) * 96, 22, 96, 22, 576);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SPEED_REDUCE_ICON, w / 2 + -185, h / 2 + -91, 0, 0, 22, 22, 22, 22);
			// Both time-slow icons share one slot at y -70. If both procedures return true, the
			// true icon is drawn second and lies on top.
			if (ReturntimeslowfalseProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, TIME_SLOW_FALSE_ICON, w / 2 + -185, h / 2 + -70, 0, 0, 22, 22, 22, 22);
			if (ReturntimeslowtrueProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, TIME_SLOW_TRUE_ICON, w / 2 + -185, h / 2 + -70, 0, 0, 22, 22, 22, 22);
			// Labels sit 23 pixels right of the icon column and 4 to 5 pixels below each icon's
			// top, so each label lines up beside its icon. Each label calls the info procedure
			// again.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.atraindisplay.label_increase_speed"), w / 2 + -162, h / 2 + -108, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.atraindisplay.label_decrease_speed"), w / 2 + -162, h / 2 + -86, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.atraindisplay.label_toggle_time_slow"), w / 2 + -162, h / 2 + -65, -1, true);
		}
	}

	private static final ResourceLocation SPEED_INCREASE_ICON = ResourceLocation.parse("project_v:textures/screens/speed_increase.png");
	private static final ResourceLocation SPEED_METER = ResourceLocation.parse("project_v:textures/screens/speat_meter.png");
	private static final ResourceLocation SPEED_REDUCE_ICON = ResourceLocation.parse("project_v:textures/screens/speed_reduce_icon.png");
	private static final ResourceLocation TIME_SLOW_FALSE_ICON = ResourceLocation.parse("project_v:textures/screens/time_slow_false_icon.png");
	private static final ResourceLocation TIME_SLOW_TRUE_ICON = ResourceLocation.parse("project_v:textures/screens/time_slow_true_icon.png");
}
