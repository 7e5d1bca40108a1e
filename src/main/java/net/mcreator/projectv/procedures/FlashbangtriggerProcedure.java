/*
 * Sets off a flash around the given point when the player's punch_icon is 0. Every other living
 * entity in a box reaching 10 blocks each way gets blindness, light particles burst at the point
 * and a charge sound plays. punch_icon doubles as the cooldown and is also set by the dagger
 * reload, while flashbang_charge marks the short charge window. Queued server tasks clear
 * flashbang_charge after a delay of 20 and punch_icon after a delay of 100.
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

public class FlashbangtriggerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).punch_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.punch_icon = 1;
				_vars.flashbang_charge = true;
				_vars.markSyncDirty();
			}
			Vec3 _center = new Vec3(x, y, z);
			// inflate(10) on a zero-size box gives a 20-block cube centred on the point, not a
			// sphere; the filter excludes the caster.
			for (LivingEntity entityiterator : world.getEntitiesOfClass(LivingEntity.class, new AABB(_center, _center).inflate(10), e -> e != entity)) {
				// Effects are added only on the server; blindness lasts 100 ticks at level I, with
				// no ambient flag and hidden particles.
				if (!entityiterator.level().isClientSide())
					entityiterator.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, false));
			}
			// Particles are sent only from a ServerLevel: 60 spread by 2 on each axis at speed 0.5
			// one block above the point, then a single centre particle.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.LIGHTPARTICLE.get()), x, y + 1, z, 60, 2, 2, 2, 0.5);
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.LIGHTCENTERPARTICLE.get()), x, y + 1, z, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:light_charge")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:light_charge")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			ProjectVMod.queueServerWork(20, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.flashbang_charge = false;
				_vars.markSyncDirty();
			});
			ProjectVMod.queueServerWork(100, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.punch_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
