/*
 * Drives storm flight and its visuals on each player tick. While flight_state_storm is set,
 * sprinting makes the player glide and speed up along the look direction, and not sprinting makes
 * them hover with gravity off. On its own, storm_flight_vfx adds effects: a repeating sound and
 * lightning bursts around a player who is not sprinting, or lightning particles one block ahead of
 * the head while sprinting. The sound interval uses sound_Timer in MapVariables, a per-world value
 * shared by every player running this code.
 */
package net.mcreator.projectv.procedures;

import javax.annotation.Nullable;

import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class FlightstormtickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Pitch2 = 0;
		double distance = 0;
		double Pitch = 0;
		double Yaw2 = 0;
		double Yaw = 0;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flight_state_storm && entity.isSprinting()) {
			// Fall flying is started only if not already active, so the glide state is entered
			// once rather than every tick.
			if (entity instanceof Player _player && !_player.isFallFlying())
				_player.startFallFlying();
			entity.setNoGravity(false);
			// Each tick adds 0.08 times the unit look vector to the velocity. For example, facing
			// level along +Z adds 0.08 to z per tick. Pitch below -80 means looking almost
			// straight up, and then vertical speed is set to 1 instead.
			if (entity.getXRot() >= -80) {
				entity.setDeltaMovement(new Vec3((entity.getDeltaMovement().x() + entity.getLookAngle().x() * 0.08D), (entity.getDeltaMovement().y() + entity.getLookAngle().y() * 0.08D),
						(entity.getDeltaMovement().z() + entity.getLookAngle().z() * 0.08D)));
			} else {
				entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 1, entity.getDeltaMovement().z()));
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flight_state_storm && !entity.isSprinting()) {
			// fallDistance is read before the reset below, so the one-tick Levitation at amplifier
			// 5 is applied only on ticks where some fall was recorded.
			if ((entity.fallDistance) > 0) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 1, 5, (false), (false)));
			}
			entity.setNoGravity(true);
			entity.fallDistance = 0;
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).storm_flight_vfx) {
			if (!entity.isSprinting()) {
				// The timer is decremented and then checked in the same tick. Starting from 10,
				// the sound plays on the tenth decrement and the timer resets to 10. Every player
				// in this branch decrements the same value, so several such players shorten the
				// interval.
				if ((ProjectVModVariables.MapVariables.get(world).sound_Timer) > 0) {
					ProjectVModVariables.MapVariables.get(world).sound_Timer = (ProjectVModVariables.MapVariables.get(world).sound_Timer) - 1;
					ProjectVModVariables.MapVariables.get(world).markSyncDirty();
				}
				if ((ProjectVModVariables.MapVariables.get(world).sound_Timer) == 0) {
					ProjectVModVariables.MapVariables.get(world).sound_Timer = 10;
					ProjectVModVariables.MapVariables.get(world).markSyncDirty();
					// On the server the null player argument sends the sound to all nearby
					// players, including this one. On the client it plays only locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.bee.loop")),
									SoundSource.NEUTRAL, 0.5f, 0.5f);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.bee.loop")),
									SoundSource.NEUTRAL, 0.5f, 0.5f, false);
						}
					}
				}
				// Burst of 15 particles with spread 0.2, -0.5, 0.2 and speed 0, centred 0.3 below
				// the player's position.
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.LIGHTNING_2.get()), x, (y - 0.3), z, 15, 0.2, -0.5, 0.2, 0);
				// The extra bursts appear only when horizontal velocity is exactly zero.
				if (entity.getDeltaMovement().x() == 0 && entity.getDeltaMovement().z() == 0) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.LIGHTNING.get()), x, (y + 0.3), z, 12, 0.2, 0.2, 0.2, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.LIGHTNINGCENTER.get()), x, (y + 0.3), z, 15, 0.2, 0.2, 0.2, 0);
				}
			} else {
				// rotation in degrees converted to radians; the particles spawn one block ahead along the view direction
				Pitch = Math.cos((entity.getXRot()) / -57.29577951308232);
				Pitch2 = Math.sin((entity.getXRot()) / -57.29577951308232);
				Yaw = Math.sin((entity.getYRot()) / -57.29577951308232);
				Yaw2 = Math.cos((entity.getYRot()) / -57.29577951308232);
				// Example: with yaw 0 and pitch 0, Yaw=0, Yaw2=1, Pitch=1 and Pitch2=0, giving the
				// point (x, y+1, z+1). Pitch -90 gives Pitch2=1 and Pitch=0, which puts the point
				// two blocks above the feet.
				distance = 1;
				if (world instanceof ServerLevel _level) {
					// The particle command runs from a permission-level-4 source with output
					// suppressed, placed at the computed point, so ~ ~ ~ resolves there; force
					// mode shows the particles even to players with reduced particle settings.
					_level.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL,
											new Vec3((entity.getX() + distance * Yaw * Pitch), (entity.getY() + 1 + distance * Pitch2), (entity.getZ() + distance * Yaw2 * Pitch)),
											Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"particle project_v:lightning ~ ~ ~ .3 .3 .3 0.2 10 force");
				}
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getX() + distance * Yaw * Pitch), (entity.getY() + 1 + distance * Pitch2), (entity.getZ() + distance * Yaw2 * Pitch)), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
											.withSuppressedOutput(),
									"particle project_v:lightning_2 ~ ~ ~ .3 .3 .3 0.2 10 force");
				}
			}
		}
	}
}
