/*
 * Draws the telekinesis HUD every frame before the vanilla GUI, gated by ReturnteleProcedure. It
 * shows a toggle icon in the top slot, and the push and crush icons below it only while
 * ReturnteleicononProcedure passes. That check therefore runs up to three times per frame. The
 * first label depends on ReturninfoProcedure and the other two on InfoteletrueProcedure, so they
 * can appear independently.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.InfoteletrueProcedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnmindcrushProcedure;
import net.mcreator.projectv.procedures.ReturnmindpushiconProcedure;
import net.mcreator.projectv.procedures.ReturnteleProcedure;
import net.mcreator.projectv.procedures.ReturnteleiconoffProcedure;
import net.mcreator.projectv.procedures.ReturnteleicononProcedure;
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
public class TeledisplayOverlay {
	private static final ResourceLocation TELEKINESIS_OFF_ICON_SPRITE = ResourceLocation.parse("project_v:textures/screens/telikinesis_off_icon.png");
	private static final ResourceLocation TELEKINESIS_ON_ICON_SPRITE = ResourceLocation.parse("project_v:textures/screens/telikinesis_on_icon.png");
	private static final ResourceLocation PUSH_ICON_SPRITE = ResourceLocation.parse("project_v:textures/screens/push_icon.png");
	/**
	 * This is a 22x44 sheet of two stacked frames, like the push icon.
	 */
	private static final ResourceLocation MENTAL_CRUSH_SPRITE = ResourceLocation.parse("project_v:textures/screens/mental_crush5.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// These are the scaled GUI size, so with a 427x240 GUI the top slot lands at x = 6 and y =
		// 8.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null when no world is loaded, and the null is passed unchanged to each
		// procedure.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (ReturnteleProcedure.execute(entity)) {
			if (ReturnteleiconoffProcedure.execute(entity)) {
				// Off and on share the top slot, and the on texture, drawn next, covers this one
				// when both pass.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, TELEKINESIS_OFF_ICON_SPRITE, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			if (ReturnteleicononProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, TELEKINESIS_ON_ICON_SPRITE, w / 2 - 207, h / 2 - 112, 0, 0, 22, 22, 22, 22);
			}
			// the icon textures below hold two 22px frames stacked vertically; the procedure value picks one
			if (ReturnteleicononProcedure.execute(entity)) {
				// The frame offset is (int) value * 22, clamped to 0..22: 0 or 0.8 gives v = 0, 1
				// gives 22, and 2 gives 44, clamped back to 22, so the blit never reads past the
				// 44px sheet.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, PUSH_ICON_SPRITE, w / 2 - 207, h / 2 - 91, 0,
						Mth.clamp((int) ReturnmindpushiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			}
			if (ReturnteleicononProcedure.execute(entity)) {
				// This uses the same frame rule as the push icon, with its own procedure value, in
				// the bottom slot at -70.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, MENTAL_CRUSH_SPRITE, w / 2 - 207, h / 2 - 70, 0,
						Mth.clamp((int) ReturnmindcrushProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			}
			if (ReturninfoProcedure.execute(entity)) {
				// The label starts at -184, one pixel past the icon column's right edge, 6px below
				// the top slot.
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.teledisplay.label_telekinesis_hold"), w / 2 - 184, h / 2 - 106, -1, true);
			}
			if (InfoteletrueProcedure.execute(entity)) {
				// This starts at -183, one pixel further right than the first label, and uses a
				// different gating procedure from it.
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.teledisplay.label_mind_push"), w / 2 - 183, h / 2 - 83, -1, true);
			}
			if (InfoteletrueProcedure.execute(entity)) {
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.teledisplay.label_mind_crush"), w / 2 - 183, h / 2 - 64, -1, true);
			}
		}
	}
}
