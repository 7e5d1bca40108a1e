// Stand-in for Minecraft's EntityRenderDispatcher: the renderers built from the registered providers, the player renderer for players.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
	private PlayerRenderer playerRenderer;

	public void createRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers, EntityRendererProvider.Context context) {
		renderers.clear();
		providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		// Only a wide-model player renderer is built; Minecraft builds one per skin model and
		// picks by skin.
		playerRenderer = new PlayerRenderer(context, false);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) {
		if (entity instanceof Player)
			return (EntityRenderer<? super T, ?>) playerRenderer;
		return (EntityRenderer<? super T, ?>) renderers.get(entity.getType());
	}
}
