/*
 * Draws the noir set's ability icons, a three-slot ammo counter and hint labels each time the
 * client HUD renders, while ReturnnoirProcedure returns true. Three icons are always drawn, with a
 * numeric procedure choosing each one's frame. The counter draws three cooldown markers, then
 * covers each with an ammo marker when that marker's procedure is true. ReturninfoProcedure gates
 * every label.
 */
package net.mcreator.projectv.client.screens;

import net.mcreator.projectv.procedures.Returnammo1Procedure;
import net.mcreator.projectv.procedures.Returnammo2Procedure;
import net.mcreator.projectv.procedures.Returnammo3Procedure;
import net.mcreator.projectv.procedures.ReturninfoProcedure;
import net.mcreator.projectv.procedures.ReturnnoirProcedure;
import net.mcreator.projectv.procedures.ReturnshadowdashiconProcedure;
import net.mcreator.projectv.procedures.ReturnsmokeiconProcedure;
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
public class NoirdisplayOverlay {
	/**
	 * The three cooldown constants share one file, as do the three ammo constants; only their draw
	 * positions differ.
	 */
	private static final ResourceLocation SMOKE_BOMB_ICON = ResourceLocation.parse("project_v:textures/screens/sprite-0006.png");
	private static final ResourceLocation DAGGER_THROW_ICON = ResourceLocation.parse("project_v:textures/screens/dagger_throw.png");
	private static final ResourceLocation AMMO_COOLDOWN_2 = ResourceLocation.parse("project_v:textures/screens/ammo_cooldown.png");
	private static final ResourceLocation AMMO_COOLDOWN_1 = ResourceLocation.parse("project_v:textures/screens/ammo_cooldown.png");
	private static final ResourceLocation AMMO_COOLDOWN_3 = ResourceLocation.parse("project_v:textures/screens/ammo_cooldown.png");
	private static final ResourceLocation AMMO_1 = ResourceLocation.parse("project_v:textures/screens/ammo_1.png");
	private static final ResourceLocation AMMO_2 = ResourceLocation.parse("project_v:textures/screens/ammo_1.png");
	private static final ResourceLocation AMMO_3 = ResourceLocation.parse("project_v:textures/screens/ammo_1.png");
	private static final ResourceLocation SMOKE_DASH_ICON = ResourceLocation.parse("project_v:textures/screens/smoke_dash.png");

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
		if (ReturnnoirProcedure.execute(entity)) {
			// These icons use 22 by 44 two-frame sheets. The value is cast to int before the
			// multiply, so 0.9 picks v = 0, 1 picks 22, and anything above 1 clamps to 22.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SMOKE_BOMB_ICON, w / 2 + -207, h / 2 + -91, 0, Mth.clamp((int) ReturnsmokeiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			// The dagger throw icon in the top slot takes its frame from
			// ReturnsuperpunchiconProcedure.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, DAGGER_THROW_ICON, w / 2 + -207, h / 2 + -112, 0, Mth.clamp((int) ReturnsuperpunchiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			// The 7 by 8 cooldown markers are stacked 9 pixels apart at y offsets -112, -103 and
			// -94, beside the icon column. They are always drawn, and drawn first.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, AMMO_COOLDOWN_2, w / 2 + -184, h / 2 + -103, 0, 0, 7, 8, 7, 8);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, AMMO_COOLDOWN_1, w / 2 + -184, h / 2 + -112, 0, 0, 7, 8, 7, 8);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, AMMO_COOLDOWN_3, w / 2 + -184, h / 2 + -94, 0, 0, 7, 8, 7, 8);
			// Each ammo marker is drawn after, and exactly on top of, its cooldown marker. A true
			// procedure therefore hides the cooldown marker there, and a false one leaves it
			// visible.
			if (Returnammo1Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, AMMO_1, w / 2 + -184, h / 2 + -112, 0, 0, 7, 8, 7, 8);
			if (Returnammo2Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, AMMO_2, w / 2 + -184, h / 2 + -103, 0, 0, 7, 8, 7, 8);
			if (Returnammo3Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, AMMO_3, w / 2 + -184, h / 2 + -94, 0, 0, 7, 8, 7, 8);
			// The smoke dash icon fills the third slot at -70, and its frame comes from
			// ReturnshadowdashiconProcedure in the same way as the icons above.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SMOKE_DASH_ICON, w / 2 + -207, h / 2 + -70, 0, Mth.clamp((int) ReturnshadowdashiconProcedure.execute(entity) * 22, 0, 22), 22, 22, 22, 44);
			// The dagger label starts at x offset -175, right of the ammo markers, instead of the
			// -182 the other slot labels use. Colour -1 is opaque white with a shadow.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.noirdisplay.label_throw_dagger"), w / 2 + -175, h / 2 + -103, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.noirdisplay.label_smoke_bomb"), w / 2 + -182, h / 2 + -83, -1, true);
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.noirdisplay.label_smoke_dash"), w / 2 + -182, h / 2 + -63, -1, true);
			// The passive hint starts two pixels left of the icon column, at y offset -44, below
			// the third slot, which ends at -48.
			if (ReturninfoProcedure.execute(entity))
				event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.translatable("gui.project_v.noirdisplay.label_passive_invisible_in_darkness"), w / 2 + -209, h / 2 + -44, -1, true);
		}
	}
}
