/*
 * Client-only subscriber that binds a renderer to each mod entity type during renderer
 * registration.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.client.renderer.SmokebomnRenderer;
import net.mcreator.projectv.client.renderer.TamedsalmonRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ProjectVModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat item; for an ItemSupplier such as
		// BlooddaggerEntity, that item comes from getItem, here a plain arrow.
		event.registerEntityRenderer(ProjectVModEntities.BLOODDAGGER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ProjectVModEntities.TAMEDSALMON.get(), TamedsalmonRenderer::new);
		event.registerEntityRenderer(ProjectVModEntities.SMOKEBOMN.get(), SmokebomnRenderer::new);
		// FirebeamEntity also supplies a plain-arrow stack through getItem, so it renders the same
		// way.
		event.registerEntityRenderer(ProjectVModEntities.FIREBEAM.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ProjectVModEntities.FIRESTREAM.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ProjectVModEntities.POWERREMOVE.get(), ThrownItemRenderer::new);
	}
}
