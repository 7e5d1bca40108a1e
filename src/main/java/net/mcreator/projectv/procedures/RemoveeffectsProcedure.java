/*
 * On an entity's death, this clears a nonzero Power_number, stops any player animation and sets a
 * series of attribute base values to fixed numbers. Separately, when flame form is on and the
 * power string contains "flame", it spawns flame particles and an explosion where the entity died.
 * The death handler feeds the entity's own level and coordinates into the private execute. The
 * public overload passes a null event instead.
 */
package net.mcreator.projectv.procedures;

import javax.annotation.Nullable;

import net.mcreator.projectv.network.PlayPlayerAnimationMessage;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class RemoveeffectsProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The event's entity is checked for null before its level and position are read.
		if (event.getEntity() != null) {
			// Passing the entity's own level and coordinates makes the particles and explosion
			// appear at the death spot.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	/**
	 * Callers without an event use this overload; the private execute never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, before any variable lookup could fail on it.
		if (entity == null)
			return;
		// On death, clear the active power and restore default attribute values
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number != 0) {
			// Only players get the animation reset, but any entity with a nonzero Power_number
			// still has it cleared and its attributes reset below.
			if (entity instanceof Player) {
				// On the client the persistent tags are edited directly: the current animation and
				// progress are dropped and a reset is requested. On the server, an empty animation
				// name is broadcast to every player in the dimension instead.
				if (entity.level().isClientSide()) {
					{
						CompoundTag tag = entity.getPersistentData();
						tag.remove("PlayerCurrentAnimation");
						tag.remove("PlayerAnimationProgress");
						tag.putBoolean("ResetPlayerAnimation", true);
						tag.putBoolean("FirstPersonAnimation", false);
					}
				} else {
					// The cast holds because a level that is not client-side is a server level
					// here.
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
				}
			}
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power_number = 0;
				// Marks the variables as changed after Power_number is zeroed, so the cleared
				// value is queued for syncing.
				_vars.markSyncDirty();
			}
			// Each reset first checks hasAttribute, because getAttribute gives null for an entity
			// that lacks that attribute.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
				_entity.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(0.6);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
				_entity.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(1);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.SAFE_FALL_DISTANCE))
				_entity.getAttribute(Attributes.SAFE_FALL_DISTANCE).setBaseValue(3);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.SCALE))
				_entity.getAttribute(Attributes.SCALE).setBaseValue(1);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.GRAVITY))
				_entity.getAttribute(Attributes.GRAVITY).setBaseValue(0.08);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
				_entity.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(0);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_entity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE))
				_entity.getAttribute(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE).setBaseValue(0);
		}
		// This check runs whether or not Power_number was zero, and it uses a substring match. For
		// example, any Power text containing "flame" passes when flame_form is set.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES).flame_form) && (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power).contains("flame")) {
			// Sixty flame particles are sent with a spread of 3 on each axis and a speed of 1;
			// this happens only on a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, x, y, z, 60, 3, 3, 3, 1);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The explosion has radius 8 and no source entity. It runs only server-side,
					// so clients do not create a second one.
					_level.explode(null, x, y, z, 8, Level.ExplosionInteraction.MOB);
				}
			}
		}
	}
}
