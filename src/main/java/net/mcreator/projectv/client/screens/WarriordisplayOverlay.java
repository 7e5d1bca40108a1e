/*
 * Draws the warrior ability HUD every frame before the vanilla GUI whenever
 * ReturnwarriordisplayProcedure passes. The jump and punch slots are always drawn while the HUD is
 * on, each as one frame of a two-frame sheet chosen by its own procedure value. The middle slot
 * shows block off or on through two separate checks. Labels appear beside the three slots when
 * ReturninfoProcedure passes, and that check runs once per label.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.ReturnblockofProcedure;
import net.mcreator.projectv.procedures.ReturnblockonProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnjumpiconProcedure;
import net.mcreator.projectv.procedures.ReturnsuperpunchiconProcedure;
import net.mcreator.projectv.procedures.ReturnwarriordisplayProcedure;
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

/**
 * Registers the static handler on the game event bus in the client distribution only.
 */
@EventBusSubscriber(Dist.CLIENT)
public class WarriordisplayOverlay {
	private static final ResourceLocation SUPER_JUMP_ICON_SPRITE = ResourceLocation.parse("project_v:textures/screens/super_jump_icon.png");
	private static final ResourceLocation BLOCK_OFF_SPRITE = ResourceLocation.parse("project_v:textures/screens/block_off.png");
	private static final ResourceLocation BLOCK_ON_SPRITE = ResourceLocation.parse("project_v:textures/screens/block_on.png");
	/**
	 * This is a 22x44 two-frame sheet, and its frame is chosen by the same procedure value that
	 * the Starlight overlay uses for its flash-bang frame.
	 */
	private static final ResourceLocation SUPER_PUNCH_ICON_SPRITE = ResourceLocation.parse("project_v:textures/screens/super_punch_icon.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// These are the scaled GUI size, so with a 427x240 GUI the jump slot starts at x = 6 and y
		// = 8.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null when no world is loaded, and the null is passed as is to every procedure
		// below.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (ReturnwarriordisplayProcedure.execute(entity)) {
			// the jump and punch textures hold two 22px frames stacked vertically; the procedure value picks one
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SUPER_JUMP_ICON_SPRITE, w / 2 - 207, h / 2 - 112, 0,
					Mth.clamp((int) ReturnjumpiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			if (ReturnblockofProcedure.execute(entity)) {
				// Block off and block on share the -91 slot, and the on texture is drawn second,
				// so it covers off when both pass.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOCK_OFF_SPRITE, w / 2 - 207, h / 2 - 91, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnblockonProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOCK_ON_SPRITE, w / 2 - 207, h / 2 - 91, 0, 0, 22, 22, 22, 22);
			}
			// The frame is (int) value * 22, clamped to 0..22: 0.5 picks v = 0 (top frame), 1
			// picks 22, and 5 gives 110, clamped to 22.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SUPER_PUNCH_ICON_SPRITE, w / 2 - 207, h / 2 - 70, 0,
					Mth.clamp((int) ReturnsuperpunchiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			if (ReturninfoProcedure.execute(entity)) {
				// Each label starts at -184, one pixel past the icon column's right edge, 5px
				// below its slot's top (-112 to -107, -91 to -86, -70 to -65).
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.warriordisplay.label_super_jump"), w / 2 - 184, h / 2 - 107, -1, true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.warriordisplay.label_block_projectile"), w / 2 - 184, h / 2 - 86, -1,
						true);
			}
			if (ReturninfoProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.warriordisplay.label_super_punch"), w / 2 - 184, h / 2 - 65, -1, true);
			}
		}
	}
}
