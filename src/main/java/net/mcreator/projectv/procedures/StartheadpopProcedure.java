/*
 * Runs a head-pop ability in two stages and only acts while cooldown_punch is 0. A call while
 * mob_focus is false only grants the FOCUS effect for 100 ticks. A call while mob_focus is true
 * searches up to 16 points along the look vector for a living target, hurts it, and plays blood
 * particles and sound at its position. That second-stage call then removes FOCUS, sets
 * popping_head and a cooldown_punch of 200, and queues popping_head to clear after a delay of 20.
 */
package net.mcreator.projectv.procedures;

import java.util.List;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StartheadpopProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).cooldown_punch == 0) {
			if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).mob_focus) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ProjectVModMobEffects.FOCUS, 100, 0, false, false));
			} else {
				LevelAccessor world = entity.level();
				LivingEntity _target = null;
				Vec3 _look = entity.getLookAngle();
				// Samples points 1 to 16 blocks ahead of the eyes. The loop ends at the first
				// point whose box holds a living entity other than the caster.
				for (int _i = 1; _i <= 16 && _target == null; _i++) {
					Vec3 _pos = entity.getEyePosition().add(_look.scale(_i));
					// Inflating a zero-size box by 1 gives a 2x2x2 cube centred on the sample
					// point.
					List<LivingEntity> _found = world.getEntitiesOfClass(LivingEntity.class, new AABB(_pos, _pos).inflate(1), e -> e != entity);
					if (!_found.isEmpty())
						_target = _found.get(0);
				}
				if (_target != null) {
					double x = _target.getX();
					double y = _target.getY();
					double z = _target.getZ();
					// Instant damage with amplifier 2 (level III) for 1 tick applies its harm
					// once.
					if (!_target.level().isClientSide())
						_target.addEffect(new MobEffectInstance(MobEffects.INSTANT_DAMAGE, 1, 2, false, false));
					// Sends 60 blood particles 1.5 above the target's feet, spread 0.4 on each
					// axis.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.BLOODSPLATER.get()), x, y + 1.5, z, 60, 0.4, 0.4, 0.4, 0.3);
					// On the server the sound goes to nearby players; on the client it plays only
					// locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:blood_splatter")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:blood_splatter")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// FOCUS is removed and the cooldown set even when no target was found.
				if (entity instanceof LivingEntity _livingEntity)
					_livingEntity.removeEffect(ProjectVModMobEffects.FOCUS);
				{
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.popping_head = true;
					_vars.cooldown_punch = 200;
					_vars.markSyncDirty();
				}
				// Only popping_head is cleared by this queued task; cooldown_punch stays at 200
				// and is not lowered in this code.
				ProjectVMod.queueServerWork(20, () -> {
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.popping_head = false;
					_vars.markSyncDirty();
				});
			}
		}
	}
}
