/*
 * Shows the stone-skin ability icon and up to three text hints on the left of the HUD while
 * ReturnrockProcedure returns true for the local player. On each frame, separate procedures decide
 * whether to draw the off icon, the on icon and the hint labels. All of them are anchored to the
 * GUI centre, so they follow window size and GUI scale.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnrockProcedure;
import net.mcreator.projectv.procedures.ReturnrockoffProcedure;
import net.mcreator.projectv.procedures.ReturnrockonProcedure;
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
public class RockdisplayOverlay {
	private static final ResourceLocation STONE_SKIN_OFF = ResourceLocation.parse("project_v:textures/screens/stone_skin_off.png");
	private static final ResourceLocation STONE_SKIN_ON = ResourceLocation.parse("project_v:textures/screens/stone_skin_on.png");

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

		if (ReturnrockProcedure.execute(entity)) {
			if (ReturnrockoffProcedure.execute(entity)) {
				// Both icons use the same 22×22 spot at w/2 - 207, h/2 - 112. If both procedures
				// return true, the on icon is drawn second and lands on top.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, STONE_SKIN_OFF, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnrockonProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, STONE_SKIN_ON, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			if (ReturninfoProcedure.execute(entity)) {
				// The 22-pixel icon starts at w/2 - 207, and this label starts at w/2 - 184,
				// leaving a one-pixel gap after the icon. The label sits 6 pixels below the icon's
				// top. Colour -1 is opaque white, and the final true adds a drop shadow.
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.rockdisplay.label_telekinesis_hold"), w / 2 - 184, h / 2 - 106, -1,
						true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				// The other two hints sit lower, at h/2 - 89 and h/2 - 77, 12 pixels apart. They
				// start slightly left of the icon column instead of beside it.
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.rockdisplay.label_passive"), w / 2 - 209, h / 2 - 89, -1, true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.rockdisplay.label_falling_from_great_heights_caus"), w / 2 - 208,
						h / 2 - 77, -1, true);
			}
		}
	}
}
