/*
 * Shows the sonic scream icons on the HUD while ReturnscreamProcedure returns true for the local
 * player. The upper slot holds an off or on scream icon, an animated pulse icon sits 21 pixels
 * below it, and two optional hint labels appear to the right. The handler runs every frame from
 * the GUI render event. It asks a separate procedure about each element and positions all of them
 * from the GUI centre.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.ReturncreamactiveProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnpulseiconProcedure;
import net.mcreator.projectv.procedures.ReturnscreamProcedure;
import net.mcreator.projectv.procedures.ReturnscreamoffProcedure;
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
public class ScreamsidisplayOverlay {
	private static final ResourceLocation SCREAM_OFF = ResourceLocation.parse("project_v:textures/screens/sonic_scream_off.png");
	private static final ResourceLocation SONIC_PULSE = ResourceLocation.parse("project_v:textures/screens/sonic_pulse.png");
	private static final ResourceLocation SCREAM_ON = ResourceLocation.parse("project_v:textures/screens/sonic_scream_on.png");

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

		// The pulse frame comes from ReturnpulseiconProcedure's result, which is cast to int
		// before being multiplied by 22 and clamped to 0..22 on a 22×44 sheet. A result of 0.9
		// gives v = 0 (top frame), 1.0 gives v = 22 (bottom frame), and 3 gives 66, clamped to 22.
		if (ReturnscreamProcedure.execute(entity)) {
			// SCREAM_OFF and SCREAM_ON share one 22×22 spot. The on icon is drawn after both the
			// off icon and the pulse, so it ends up on top when both flags hold.
			if (ReturnscreamoffProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SCREAM_OFF, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			// the v offset selects the frame of the stacked sprite sheet
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SONIC_PULSE, w / 2 - 207, h / 2 - 91, 0, Mth.clamp((int) ReturnpulseiconProcedure.execute(entity) * 22, 0, 22),
					22, 22, 22, 44);
			if (ReturncreamactiveProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SCREAM_ON, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			if (ReturninfoProcedure.execute(entity)) {
				// The two labels sit at h/2 - 106 and h/2 - 85, matching the icon rows 21 pixels
				// apart, each 6 pixels below its row's top. Their x of w/2 - 184 leaves a
				// one-pixel gap after the icon column.
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.screamsidisplay.label_super_scream_hold"), w / 2 - 184, h / 2 - 106,
						-1, true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.screamsidisplay.label_shockwave"), w / 2 - 184, h / 2 - 85, -1,
						true);
			}
		}
	}
}
