/*
 * Runs after every player tick to drive a rock-skin mode. While rock_skin is set it keeps short
 * Slowness, Strength and Resistance effects refreshed and records the peak fall distance in
 * stored_fall_distance while airborne. It also raises gravity during long falls. On landing after
 * more than 10 blocks it triggers particles, an explosion and an upward launch of nearby entities,
 * then resets the stored distance and gravity. Separately, any entity whose Power contains "rock"
 * gets base max health 30, or 50 while rock_skin is set.
 */
package net.mcreator.projectv.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RockformtickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Fires after each player's tick on both client and server, using the player's own
		// position as the impact point.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).rock_skin) {
			// Each effect lasts one tick and is reapplied every tick, so it ends once rock_skin is
			// cleared; amplifiers 1, 2 and 3 mean levels II, III and IV, added only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 1, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1, 2, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 1, 3, (false), (false)));
			// Vanilla clears fallDistance on landing, so the highest value seen while airborne is
			// kept here for the landing tick to read.
			if (!entity.onGround() && entity.fallDistance > (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance) {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.stored_fall_distance = entity.fallDistance;
				_vars.markSyncDirty();
			}
			// A landing after a peak above 10 blocks triggers the impact; the one-tick Resistance
			// at amplifier 20 is far past the level that cancels all damage.
			if (entity.onGround() && (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance > 10) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 1, 20, (false), (false)));
				// Particle count and spread scale with the stored distance: a 40-block fall gives
				// 60 cloud and 30 smoke particles with offsets of 5 on each axis.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CLOUD, x, y, z,
							(int) (40 + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.5),
							1 + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.1,
							1 + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.1,
							1 + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.1, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y, z,
							(int) (10 + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.5),
							1 + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.1,
							1 + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.1,
							1 + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.1, 0);
				// Falls under 200 scale the blast. For 40 blocks the explosion power is 4, the
				// search box extends 5 blocks around the landing point, and each entity's motion
				// is replaced by a vertical 1.0.
				if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance > 0
						&& (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance < 200) {
					if (world instanceof Level _level && !_level.isClientSide())
						_level.explode(null, x, y, z, (float) ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance * 0.1),
								Level.ExplosionInteraction.BLOCK);
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(((entity.getData(ProjectVModVariables.PLAYER_VARIABLES))
										.stored_fall_distance * 0.25 / 2d)), e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Entities whose Power contains "rock" are skipped, which includes the
							// landing player when it has that power.
							if (!(entityiterator.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("rock")) {
								entityiterator.setDeltaMovement(
										new Vec3(0,
												(((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance)) * 0.025, 0));
							}
						}
					}
				} else {
					// Falls of 200 or more use a fixed explosion power of 20, a 10-block box and
					// an upward velocity of 20, whatever the exact distance.
					if (world instanceof Level _level && !_level.isClientSide())
						_level.explode(null, x, y, z, 20, Level.ExplosionInteraction.BLOCK);
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10.0), e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("rock")) {
								entityiterator.setDeltaMovement(new Vec3(0, 20, 0));
							}
						}
					}
				}
				{
					// Clearing the stored peak makes the impact fire once per fall, and gravity
					// returns to 0.08 to undo the increase applied while falling.
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.stored_fall_distance = 0;
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.GRAVITY))
					_entity.getAttribute(Attributes.GRAVITY).setBaseValue(0.08);
			} else if (entity.onGround() && !((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).stored_fall_distance > 10)) {
				{
					// Short falls land without effects but still clear the stored peak and the
					// extra gravity.
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.stored_fall_distance = 0;
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.GRAVITY))
					_entity.getAttribute(Attributes.GRAVITY).setBaseValue(0.08);
			}
			// Past 5 blocks of falling, base gravity becomes the current value plus 0.05 each
			// tick; with no modifiers it climbs 0.08, 0.13, 0.18 until landing resets it.
			if (!entity.onGround() && entity.fallDistance > 5) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.GRAVITY))
					_entity.getAttribute(Attributes.GRAVITY).setBaseValue(((entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(Attributes.GRAVITY))
							? _livEnt17.getAttribute(Attributes.GRAVITY).getValue()
							: 0) + 0.05);
			}
		}
		// Max health is set outside the rock_skin block, so it follows the flag both ways for any
		// entity whose Power contains "rock".
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("rock")) {
			if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).rock_skin) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
			} else if (((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).rock_skin)) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(50);
			}
		}
	}
}
