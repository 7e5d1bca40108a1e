/*
 * Draws three ability icons and their hint labels each time the client HUD renders, while
 * HughiDisplayOverlayIngameProcedure returns true. Each icon is always drawn, and a procedure's
 * number chooses which of its two frames shows. ReturninfoProcedure controls every label.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.HughiDisplayOverlayIngameProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnspawntpiconProcedure;
import net.mcreator.projectv.procedures.ReturnswitchiconProcedure;
import net.mcreator.projectv.procedures.TpiconreturnProcedure;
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
public class HughiOverlay {
	private static final ResourceLocation TELEPORT_ICON = ResourceLocation.parse("project_v:textures/screens/teleport_icon.png");
	private static final ResourceLocation SPAWN_POINT = ResourceLocation.parse("project_v:textures/screens/spawn_point.png");
	private static final ResourceLocation SWITCH = ResourceLocation.parse("project_v:textures/screens/switch.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null when no world is loaded, and it is passed unchanged to every procedure.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (HughiDisplayOverlayIngameProcedure.execute(entity)) {
			// Each texture is a 22 by 44 sheet of two frames. The procedure's value is cast to int
			// before the multiply, so 0.5 gives v = 0 (top frame), 1 gives v = 22 (bottom frame),
			// and 2 gives 44, which is clamped to 22.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, TELEPORT_ICON, w / 2 + -207, h / 2 + -112, 0, Mth.clamp((int) TpiconreturnProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			// Down the column, teleport is at -112, switch at -91 and spawn point at -70, even
			// though spawn point is drawn second.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SPAWN_POINT, w / 2 + -207, h / 2 + -70, 0, Mth.clamp((int) ReturnspawntpiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SWITCH, w / 2 + -207, h / 2 + -91, 0, Mth.clamp((int) ReturnswitchiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			// Labels start 23 pixels right of the icons and 6 pixels below each slot's top; colour
			// -1 is opaque white with a shadow.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.hughi.label_teleport"), w / 2 + -184, h / 2 + -106, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.hughi.label_swap_position"), w / 2 + -184, h / 2 + -85, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.hughi.label_return_to_spawnpoint"), w / 2 + -184, h / 2 + -64, -1, true);
		}
	}
}
