/*
 * Covers the mod's entities. Projectiles are fired at living targets and must damage, ignite or
 * clear powers. The tamed salmon's render scale and its refusal of damage are checked. The smoke
 * bomb must draw nothing, and the first-person arm must show the form textures. The draw and
 * render helpers record the texture of every vertex a renderer emits, so a test can see what was
 * drawn without a real buffer.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.projectv.client.renderer.SmokebomnRenderer;
import net.mcreator.projectv.entity.SmokebomnEntity;
import net.mcreator.projectv.entity.TamedsalmonEntity;
import net.mcreator.projectv.init.ProjectVModEntities;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import org.junit.jupiter.api.Test;

class EntitiesTest {
	@Test
	void projectilesHitALivingEntityAndCallTheirOnHitProcedures() {
		Game game = new Game();
		// Each target is moved to its own x (3, 6, 9) so the three shots cannot hit each other's
		// targets.
		Zombie daggerTarget = shootAt(game, ProjectVModEntities.BLOODDAGGER.get(), game.spawn(EntityType.ZOMBIE, 5), 3);
		Zombie beamTarget = shootAt(game, ProjectVModEntities.FIREBEAM.get(), game.spawn(EntityType.ZOMBIE, 5), 6);
		Zombie streamTarget = shootAt(game, ProjectVModEntities.FIRESTREAM.get(), game.spawn(EntityType.ZOMBIE, 5), 9);
		game.power("speedster");
		// After the power is set to speedster, the power-remove projectile is fired at the player
		// itself.
		shootAt(game, ProjectVModEntities.POWERREMOVE.get(), game.player, 12);
		game.tick(3);
		assertTrue(daggerTarget.getHealth() < daggerTarget.getMaxHealth());
		// Fire lasts 6 seconds (120 ticks), and the open lower bound leaves room for the few ticks
		// burned since the hit; the stream's 8 seconds give 160 in the same way.
		assertTrue(beamTarget.getRemainingFireTicks() > 100 && beamTarget.getRemainingFireTicks() <= 120, "6 seconds");
		assertTrue(streamTarget.getRemainingFireTicks() > 140 && streamTarget.getRemainingFireTicks() <= 160, "8 seconds");
		// Power must still read "normal" after three ticks, so the power list cannot restore the
		// old power from a stale number.
		assertEquals("normal", game.vars().Power, "the power list keeps it removed");
	}

	@Test
	void tamedSalmonScalesByAgeAndIsSparedOnlyWhenItsTargetIsADeepSalmon() {
		Game game = new Game();
		TamedsalmonEntity salmon = game.spawn(ProjectVModEntities.TAMEDSALMON.get(), 3);
		TamedsalmonEntity target = game.spawn(ProjectVModEntities.TAMEDSALMON.get(), 4);
		PoseStack pose = new PoseStack();
		// Textures are recorded per vertex, and distinct collapses them to the single salmon
		// texture.
		assertEquals(List.of("project_v:textures/entities/salmon.png"), draw(salmon, pose).stream().distinct().toList());
		assertEquals(1, pose.scaleX());
		game.server(() -> salmon.setBaby(true));
		// Only the render state scale halves for a baby; the adult pose above stays at scale 1.
		assertEquals(0.5f, Minecraft.getInstance().renderEntity(salmon).scaleY());
		// With no target the salmon accepts damage, and hurtServer returns true.
		assertTrue(game.server.call(() -> salmon.hurtServer(game.level(), game.level().damageSources().generic(), 1)));
		game.server(() -> {
			salmon.setTarget(target);
			// Power is written straight into the target's attachment on the server, so only the
			// server-side check sees "deep".
			target.getData(ProjectVModVariables.PLAYER_VARIABLES).Power = "deep";
		});
		// Once its target is a "deep" entity, the salmon refuses damage and its health stays at 2.
		assertFalse(game.server.call(() -> salmon.hurtServer(game.level(), game.level().damageSources().generic(), 1)));
		assertEquals(2, salmon.getHealth());
	}

	@Test
	void smokeBombDrawsNoBodyFromItsOneCubeModel() {
		Game game = new Game();
		SmokebomnEntity bomb = game.spawn(ProjectVModEntities.SMOKEBOMN.get(), 3);
		SmokebomnRenderer renderer = (SmokebomnRenderer) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(bomb);
		// The model has one cube in bb_main, yet rendering must emit no vertices.
		assertEquals(1, renderer.getModel().bb_main.getCubes().size());
		assertEquals(List.of(), draw(bomb, new PoseStack()));
	}

	@Test
	void firstPersonArmShowsTheFlameBodyOrTheRockSkin() {
		Game game = new Game();
		// With no form active, the first-person arm draws no textures.
		assertEquals(List.of(), Minecraft.getInstance().renderArm(HumanoidArm.RIGHT));
		game.vars(v -> v.flame_form = true);
		game.tick(1);
		// Set.copyOf ignores how many vertices used the texture and checks only which textures
		// appear.
		assertEquals(Set.of(ResourceLocation.parse("project_v:textures/entities/flame_body.png")), Set.copyOf(Minecraft.getInstance().renderArm(HumanoidArm.RIGHT)));
		game.vars(v -> {
			v.flame_form = false;
			v.rock_skin = true;
		});
		game.tick(1);
		assertEquals(Set.of(ResourceLocation.parse("project_v:textures/entities/rock.png")), Set.copyOf(Minecraft.getInstance().renderArm(HumanoidArm.RIGHT)));
	}

	/**
	 * Moves the target to x and spawns the projectile 1 block above it and 2 blocks behind on z.
	 * The shot goes along +z at power 2 with no spread, so it flies straight into the target; the
	 * target is returned for chaining.
	 */
	private static <T extends LivingEntity> T shootAt(Game game, EntityType<? extends AbstractArrow> type, T target, double x) {
		game.server(() -> {
			target.setPos(x, target.getY(), target.getZ());
			AbstractArrow arrow = type.create(game.level(), EntitySpawnReason.COMMAND);
			arrow.setPos(x, target.getY() + 1, target.getZ() - 2);
			arrow.shoot(0, 0, 1, 2, 0);
			game.level().addFreshEntity(arrow);
		});
		return target;
	}

	/**
	 * Collects one texture string per vertex the entity's renderer emits; an empty list means
	 * nothing was drawn.
	 */
	private static List<String> draw(Entity entity, PoseStack pose) {
		List<String> drawn = new ArrayList<>();
		render(Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity), entity, pose, drawn);
		return drawn;
	}

	/**
	 * The type parameters tie the renderer to its own render state type. The state is built at
	 * partial tick 1 and drawn at packed light 0, and each vertex call records the texture of the
	 * render type it was requested for.
	 */
	private static <T extends Entity, S extends EntityRenderState> void render(EntityRenderer<T, S> renderer, T entity, PoseStack pose, List<String> drawn) {
		renderer.render(renderer.createRenderState(entity, 1), pose, type -> (x, y, z) -> {
			drawn.add(type.texture().toString());
			return null;
		}, 0);
	}
}
