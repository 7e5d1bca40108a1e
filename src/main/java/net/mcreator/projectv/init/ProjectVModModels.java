/*
 * Client-only subscriber that registers the smoke bomb model's layer definition under its layer
 * location, so the model can be baked for rendering.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.client.model.Modelsmoke_bomb;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ProjectVModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelsmoke_bomb.LAYER_LOCATION, Modelsmoke_bomb::createBodyLayer);
	}
}
