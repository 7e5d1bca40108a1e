/*
 * Draws the Starlight ability HUD every frame from NeoForge's RenderGuiEvent.Pre, before the
 * vanilla GUI layers. It forms a column of 22px icons 207px left of screen centre, with optional
 * text labels beside them. Nothing is drawn unless ReturnstarlightProcedure passes. After that,
 * each icon and label runs its own procedure check against the local player on every frame, so the
 * HUD keeps no state of its own. Icons that share a slot are drawn in code order, so when both
 * checks pass the later one covers the earlier one.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.ReturnflighttrueProcedure;
import net.mcreator.projectv.procedures.ReturniconsProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnlightshottrueProcedure;
import net.mcreator.projectv.procedures.ReturnstancefalseProcedure;
import net.mcreator.projectv.procedures.ReturnstancetrueProcedure;
import net.mcreator.projectv.procedures.ReturnstarlightProcedure;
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
public class StarlightdisplayOverlay {
	private static final ResourceLocation FLIGHT_OFF_SPRITE = ResourceLocation.parse("project_v:textures/screens/flight_off.png");
	private static final ResourceLocation LIGHT_STANCE_ON_SPRITE = ResourceLocation.parse("project_v:textures/screens/light_stance_on.png");
	private static final ResourceLocation LIGHT_STANCE_OFF_SPRITE = ResourceLocation.parse("project_v:textures/screens/light_stance_off.png");
	private static final ResourceLocation FLASH_BANG_ICON_SPRITE = ResourceLocation.parse("project_v:textures/screens/flash_bang_icon.png");
	private static final ResourceLocation FLIGHT_ON_SPRITE = ResourceLocation.parse("project_v:textures/screens/flight_on.png");
	private static final ResourceLocation FIRE_LIGHTSHOT_ICON_SPRITE = ResourceLocation.parse("project_v:textures/screens/fire_lightshot_icon.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// These are the scaled GUI size, not window pixels, and every offset is taken from the
		// centre: with a 427x240 GUI the icon column starts at x = 213 - 207 = 6 and the top slot
		// at y = 120 - 112 = 8.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null when no world is loaded, and the null is passed unchanged to every
		// procedure below.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (ReturnstarlightProcedure.execute(entity)) {
			if (ReturniconsProcedure.execute(entity)) {
				// Slots are 22px tall and start at -112, -91 and -70, 21px apart, so neighbouring
				// icons overlap by one pixel.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLIGHT_OFF_SPRITE, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			// The stance on and off textures share the -91 slot, so if both checks pass, the off
			// texture drawn next covers this one.
			if (ReturnstancetrueProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, LIGHT_STANCE_ON_SPRITE, w / 2 - 207, h / 2 - 91, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnstancefalseProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, LIGHT_STANCE_OFF_SPRITE, w / 2 - 207, h / 2 - 91, 0, 0, 22, 22, 22, 22);
			}
			// the texture holds two 22px frames stacked vertically; the procedure value picks one
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLASH_BANG_ICON_SPRITE, w / 2 - 207, h / 2 - 70, 0,
					Mth.clamp((int) ReturnsuperpunchiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			// This is drawn after the flight-off icon in the same slot, so it shows on top when
			// both checks pass.
			if (ReturnflighttrueProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FLIGHT_ON_SPRITE, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			// A 16px icon offset by 3px on each axis ((22 - 16) / 2 = 3) sits centred inside the
			// stance slot, over whichever stance texture was drawn.
			if (ReturnlightshottrueProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FIRE_LIGHTSHOT_ICON_SPRITE, w / 2 - 204, h / 2 - 88, 0, 0, 16, 16, 16, 16);
			}
			// Labels start at -184, one pixel past the icon column's right edge (-207 + 22 =
			// -185), about 5px below their slot's top, in opaque white (-1) with a shadow.
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.starlightdisplay.label_toggle_flight"), w / 2 - 184, h / 2 - 107, -1, true);
			}
			// ReturninfoProcedure is evaluated again for each label, four times per frame here.
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.starlightdisplay.label_lightshot_stance"), w / 2 - 184, h / 2 - 86, -1, true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.starlightdisplay.label_flashbang"), w / 2 - 184, h / 2 - 64, -1, true);
			}
			// Only this label starts at -209, left of the icon column, in the row below the last
			// slot, which ends at -70 + 22 = -48.
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font,
						Component.translatable("gui.project_v.starlightdisplay.label_passive_stronger_when_around_li"), w / 2 - 209, h / 2 - 43, -1, true);
			}
		}
	}
}
