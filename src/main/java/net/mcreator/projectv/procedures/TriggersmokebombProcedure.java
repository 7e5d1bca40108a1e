/*
 * Throws a smoke bomb once per activation. While smoke_nomb_icon is 0, it sets the flag and, on
 * the server, spawns a SMOKEBOMN entity and a burst of large smoke at the passed position. It also
 * makes the caster invisible, plays a smoke sound, and resets the flag after a queued delay of
 * 200.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModEntities;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TriggersmokebombProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).smoke_nomb_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.smoke_nomb_icon = 1;
				_vars.markSyncDirty();
			}
			if (world instanceof ServerLevel _level) {
				// The spawn uses the block containing the passed position.
				ProjectVModEntities.SMOKEBOMN.get().spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED);
				// 60 large smoke particles, 1 above the position, spread 1 block on each axis.
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y + 1, z, 60, 1, 1, 1, 0.05);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 100, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:smokebomb")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:smokebomb")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// In this code, only this queued task sets smoke_nomb_icon back to 0, which allows the
			// next use.
			ProjectVMod.queueServerWork(200, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.smoke_nomb_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
