/*
 * Fires an instant beam once per activation. It runs only if cooldown_clap is 0 and solider_beam
 * is false. solider_beam is set, 20 points along the look vector get particles, and every living
 * entity near a point is set on fire and given Wither. After a queued delay of 40, solider_beam is
 * cleared and cooldown_clap is set to 300. This code never lowers cooldown_clap, so the beam can
 * fire again only once it is back at 0.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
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

public class TriggerbeamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// solider_beam blocks retriggering during the window before the cooldown is set.
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).cooldown_clap == 0 && !entity.getData(ProjectVModVariables.PLAYER_VARIABLES).solider_beam) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.solider_beam = true;
				_vars.markSyncDirty();
			}
			Vec3 _look = entity.getLookAngle();
			// Samples points 1 to 20 blocks ahead of the eyes and sends 3 particles at each.
			for (int _i = 1; _i <= 20; _i++) {
				Vec3 _pos = entity.getEyePosition().add(_look.scale(_i));
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.SOLDIERBEAM_1.get()), _pos.x, _pos.y, _pos.z, 3, 0.1, 0.1, 0.1, 0);
				// Boxes at neighbouring points overlap, so one entity can be hit several times.
				// Repeat hits re-apply the same 5-second burn.
				for (LivingEntity entityiterator : world.getEntitiesOfClass(LivingEntity.class, new AABB(_pos, _pos).inflate(1), e -> e != entity)) {
					entityiterator.igniteForSeconds(5);
					if (!entityiterator.level().isClientSide())
						entityiterator.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0, false, false));
				}
			}
			// The sound is tied to the passed position, not the beam's path.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:beam_sound_new")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:beam_sound_new")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The cooldown starts only when this task runs, not at trigger time.
			ProjectVMod.queueServerWork(40, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.solider_beam = false;
				_vars.cooldown_clap = 300;
				_vars.markSyncDirty();
			});
		}
	}
}
