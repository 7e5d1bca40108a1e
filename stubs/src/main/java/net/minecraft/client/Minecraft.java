// Stand-in for Minecraft's Minecraft: the client's player, level, font, particles, renderers and key mappings, and the host steps that post the client events.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderArmEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private static final int FULL_BRIGHT = 15728880;
	public LocalPlayer player;
	public ClientLevel level;
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private MinecraftServer singleplayerServer;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public void setSingleplayerServer(MinecraftServer server) {
		singleplayerServer = server;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public void registerClient(IEventBus modBus) {
		modBus.post(new RegisterParticleProvidersEvent(particleEngine));
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
		layers.put(ModelLayers.PLAYER, () -> LayerDefinition.create(PlayerModel.createMesh(CubeDeformation.NONE, false), 64, 64));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		keyMappings.clear();
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		Map<ModelLayerLocation, LayerDefinition> definitions = new HashMap<>();
		layers.forEach((location, layer) -> definitions.put(location, layer.get()));
		entityRenderDispatcher.createRenderers(providers, new EntityRendererProvider.Context(entityRenderDispatcher, definitions));
	}

	public GuiGraphics renderGui() {
		// The GUI size is fixed at 427 by 240 in this stub, unlike the game, which takes the
		// scaled size from its window.
		GuiGraphics guiGraphics = new GuiGraphics(427, 240);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics));
		return guiGraphics;
	}

	public List<ResourceLocation> renderArm(HumanoidArm arm) {
		RecordingBufferSource bufferSource = new RecordingBufferSource();
		NeoForge.EVENT_BUS.post(new RenderArmEvent(new PoseStack(), bufferSource, FULL_BRIGHT, arm));
		return bufferSource.drawn;
	}

	public PoseStack renderEntity(Entity entity) {
		PoseStack poseStack = new PoseStack();
		render(entityRenderDispatcher.getRenderer(entity), entity, poseStack);
		return poseStack;
	}

	private <T extends Entity, S extends EntityRenderState> void render(EntityRenderer<T, S> renderer, T entity, PoseStack poseStack) {
		renderer.render(renderer.createRenderState(entity, 1.0F), poseStack, new RecordingBufferSource(), FULL_BRIGHT);
	}

	private static class RecordingBufferSource implements MultiBufferSource {
		private final List<ResourceLocation> drawn = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			return new VertexConsumer() {
				@Override
				public VertexConsumer addVertex(float x, float y, float z) {
					// Each vertex only records its render type's texture and nothing is drawn,
					// unlike the game's buffer sources, which build vertex data.
					drawn.add(renderType.texture());
					return this;
				}
			};
		}
	}
}
