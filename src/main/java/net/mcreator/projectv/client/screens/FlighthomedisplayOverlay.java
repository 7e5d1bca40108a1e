/*
 * Draws the flight set's ability column, a home icon and hint labels each time the client HUD
 * renders. One panel-wide procedure gates everything. Inside it, separate procedures choose on or
 * off icons for flight, laser and x-ray, a number chooses the clap icon's frame, and a shared info
 * procedure shows the labels. Positions are fixed offsets from the scaled GUI centre, and draws
 * that share a spot stack in call order.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.FlighthomedisplayDisplayOverlayIngameProcedure;
import net.mcreator.projectv.procedures.ReturnflighttrueProcedure;
import net.mcreator.projectv.procedures.ReturniconsProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturninfooffProcedure;
import net.mcreator.projectv.procedures.ReturnlaserflaseProcedure;
import net.mcreator.projectv.procedures.ReturnlasertrueProcedure;
import net.mcreator.projectv.procedures.ReturnsonicclapiconProcedure;
import net.mcreator.projectv.procedures.ReturnxrayfalseProcedure;
import net.mcreator.projectv.procedures.ReturnxraytrueProcedure;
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
public class FlighthomedisplayOverlay {
	private static final ResourceLocation X_RAY_OFF = ResourceLocation.parse("project_v:textures/screens/x_ray_off.png");
	private static final ResourceLocation FLIGHT_OFF = ResourceLocation.parse("project_v:textures/screens/flight_off.png");
	private static final ResourceLocation LASER_OFF_ICON = ResourceLocation.parse("project_v:textures/screens/laser_off_icon.png");
	private static final ResourceLocation SONIC_CLAP_ICON = ResourceLocation.parse("project_v:textures/screens/sonic_clap_icon.png");
	private static final ResourceLocation X_RAY_ON = ResourceLocation.parse("project_v:textures/screens/x_ray_on.png");
	private static final ResourceLocation HOME_ICON = ResourceLocation.parse("project_v:textures/screens/home_final.png");
	private static final ResourceLocation FLIGHT_ON = ResourceLocation.parse("project_v:textures/screens/flight_on.png");
	private static final ResourceLocation LASER_ON_ICON = ResourceLocation.parse("project_v:textures/screens/laser_on_icon.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// With a 480 by 270 GUI, w / 2 - 207 = 33 and h / 2 - 112 = 23 for the top slot; each slot
		// below steps down by 21 pixels.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null when no world is loaded, and it still reaches every procedure below
		// unchanged.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (FlighthomedisplayDisplayOverlayIngameProcedure.execute(entity)) {
			// Each off icon is drawn before the matching on icon in the same slot, so if both
			// procedures return true the on icon covers it.
			if (ReturnxrayfalseProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, X_RAY_OFF, w / 2 + -207, h / 2 + -70, 0, 0, 22, 22, 22, 22);
			if (ReturniconsProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLIGHT_OFF, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			if (ReturnlaserflaseProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, LASER_OFF_ICON, w / 2 + -207, h / 2 + -91, 0, 0, 22, 22, 22, 22);
			// The clap texture is a 22 by 44 sheet of two stacked frames, and v picks one of them.
			// The cast applies before the multiply: a result of 0.7 gives 0 and the top frame, 1.0
			// gives 22 and the bottom frame, and 3 gives 66, which is clamped to 22. Negative
			// results clamp to 0.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SONIC_CLAP_ICON, w / 2 + -207, h / 2 + -49, 0, Mth.clamp((int) ReturnsonicclapiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			if (ReturnxraytrueProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, X_RAY_ON, w / 2 + -207, h / 2 + -70, 0, 0, 22, 22, 22, 22);
			// The 36 by 36 home icon sits just right of the icon column, over the area the first
			// two labels use. It depends on ReturninfooffProcedure rather than
			// ReturninfoProcedure.
			if (ReturninfooffProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, HOME_ICON, w / 2 + -185, h / 2 + -112, 0, 0, 36, 36, 36, 36);
			if (ReturnflighttrueProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLIGHT_ON, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			if (ReturnlasertrueProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, LASER_ON_ICON, w / 2 + -207, h / 2 + -91, 0, 0, 22, 22, 22, 22);
			// Each label is drawn 5 pixels below its icon's top and 23 pixels right of its left
			// edge. Colour -1 is opaque white, true adds a shadow, and ReturninfoProcedure is
			// called once per label.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.flighthomedisplay.label_toggle_flight"), w / 2 + -184, h / 2 + -107, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.flighthomedisplay.label_laser_eyes"), w / 2 + -184, h / 2 + -86, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.flighthomedisplay.label_xray_vision"), w / 2 + -184, h / 2 + -65, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.flighthomedisplay.label_thunder_clap"), w / 2 + -184, h / 2 + -44, -1, true);
			// The passive hint starts one pixel left of the icon column, at y offset -24, below
			// the lowest slot at -49.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.flighthomedisplay.label_passive_leftclicking_the_ground"), w / 2 + -208, h / 2 + -24, -1, true);
		}
	}
}
