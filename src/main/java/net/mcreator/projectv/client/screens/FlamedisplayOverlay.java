/*
 * Draws the flame form's ability icons and hint labels each time the client HUD renders. The
 * handler takes the local player and checks one panel-wide procedure. It then asks a separate
 * procedure, per icon or label, whether to draw it. The procedures hold all the state; this class
 * only maps each true result to a fixed spot relative to the screen centre. Icons that share a
 * slot are drawn in sequence, so a later true draw lands on top of an earlier one.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.FlameflightoffProcedure;
import net.mcreator.projectv.procedures.FlameflightonProcedure;
import net.mcreator.projectv.procedures.InfoflametrueProcedure;
import net.mcreator.projectv.procedures.ReturflamebeamoffProcedure;
import net.mcreator.projectv.procedures.ReturnflameProcedure;
import net.mcreator.projectv.procedures.ReturnflamebeamonProcedure;
import net.mcreator.projectv.procedures.ReturnflameicononProcedure;
import net.mcreator.projectv.procedures.ReturnflameoffProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FlamedisplayOverlay {
	private static final ResourceLocation FLAME_FORM_ICON_OFF = ResourceLocation.parse("project_v:textures/screens/flame_form_icon_off.png");
	private static final ResourceLocation FLAME_FORM_ICON_ON = ResourceLocation.parse("project_v:textures/screens/flame_form_icon_on.png");
	private static final ResourceLocation FLAME_FLIGHT_ON = ResourceLocation.parse("project_v:textures/screens/flame_flight_on.png");
	private static final ResourceLocation FLAME_BEAM_ON = ResourceLocation.parse("project_v:textures/screens/flame_icon_on.png");
	private static final ResourceLocation FLAME_FLIGHT_OFF = ResourceLocation.parse("project_v:textures/screens/flame_flight.png");
	private static final ResourceLocation FLAME_BEAM_OFF = ResourceLocation.parse("project_v:textures/screens/flame_icon_of.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Offsets are measured from the scaled GUI centre: with a 480 by 270 GUI, the icon column
		// starts at x = 240 - 207 = 33 and the top slot at y = 135 - 112 = 23.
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
		if (ReturnflameProcedure.execute(entity)) {
			// The top slot draws off and then on, so when both procedures return true the on icon
			// shows.
			if (ReturnflameoffProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLAME_FORM_ICON_OFF, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			if (ReturnflameicononProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLAME_FORM_ICON_ON, w / 2 + -207, h / 2 + -112, 0, 0, 22, 22, 22, 22);
			// The flight (-91) and beam (-70) slots draw on before off, the reverse of the top
			// slot, so when both are true the off icon shows.
			if (FlameflightonProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLAME_FLIGHT_ON, w / 2 + -207, h / 2 + -91, 0, 0, 22, 22, 22, 22);
			if (ReturnflamebeamonProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLAME_BEAM_ON, w / 2 + -207, h / 2 + -70, 0, 0, 22, 22, 22, 22);
			if (FlameflightoffProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLAME_FLIGHT_OFF, w / 2 + -207, h / 2 + -91, 0, 0, 22, 22, 22, 22);
			if (ReturflamebeamoffProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLAME_BEAM_OFF, w / 2 + -207, h / 2 + -70, 0, 0, 22, 22, 22, 22);
			// Colour -1 is opaque white in ARGB, and the trailing true adds a drop shadow.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.flamedisplay.label_telekinesis_hold"), w / 2 + -184, h / 2 + -106, -1, true);
			// The two lower labels depend on InfoflametrueProcedure, evaluated once per label,
			// rather than on ReturninfoProcedure like the top label.
			if (InfoflametrueProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.flamedisplay.label_mind_push"), w / 2 + -183, h / 2 + -83, -1, true);
			if (InfoflametrueProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.flamedisplay.label_mind_crush"), w / 2 + -183, h / 2 + -64, -1, true);
		}
	}
}
