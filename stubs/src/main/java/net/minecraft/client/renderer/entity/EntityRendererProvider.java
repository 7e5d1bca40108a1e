// Stand-in for Minecraft's EntityRendererProvider: makes an entity's renderer from a context that bakes model layers.
package net.minecraft.client.renderer.entity;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T, ?> create(Context context);

	class Context {
		private final EntityRenderDispatcher entityRenderDispatcher;
		private final Map<ModelLayerLocation, LayerDefinition> layerDefinitions;

		public Context(EntityRenderDispatcher entityRenderDispatcher, Map<ModelLayerLocation, LayerDefinition> layerDefinitions) {
			this.entityRenderDispatcher = entityRenderDispatcher;
			this.layerDefinitions = layerDefinitions;
		}

		public EntityRenderDispatcher getEntityRenderDispatcher() {
			return entityRenderDispatcher;
		}

		/**
		 * A layer with no definition bakes to an empty part here, where Minecraft throws for a
		 * missing model layer.
		 */
		public ModelPart bakeLayer(ModelLayerLocation layer) {
			LayerDefinition definition = layerDefinitions.get(layer);
			return definition == null ? new ModelPart(List.of(), Map.of()) : definition.bakeRoot();
		}
	}
}
