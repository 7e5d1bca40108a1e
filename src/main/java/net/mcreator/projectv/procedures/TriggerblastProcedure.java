/*
 * Calls a lightning strike once per activation. lightning_shoticon gates reuse: it is set to 1 at
 * the start, and a queued task clears it after a delay of 40. The strike lands on the first living
 * entity found within 30 blocks along the look vector, or 30 blocks ahead of the eyes if there is
 * none. On the server, a lightning bolt and a particle burst appear at that point, and a sound
 * plays at the passed position.
 */
package net.mcreator.projectv.procedures;

import java.util.List;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TriggerblastProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).lightning_shoticon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.lightning_shoticon = 1;
				_vars.markSyncDirty();
			}
			Vec3 _look = entity.getLookAngle();
			// Default strike point, 30 blocks ahead of the eyes, used when the search finds
			// nothing.
			Vec3 _hit = entity.getEyePosition().add(_look.scale(30));
			// Each sample point uses a 2x2x2 box that excludes the caster.
			for (int _i = 1; _i <= 30; _i++) {
				Vec3 _pos = entity.getEyePosition().add(_look.scale(_i));
				List<LivingEntity> _found = world.getEntitiesOfClass(LivingEntity.class, new AABB(_pos, _pos).inflate(1), e -> e != entity);
				if (!_found.isEmpty()) {
					// Strikes the target's feet position, not the sample point that found it.
					_hit = _found.get(0).position();
					break;
				}
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
				// Snaps to the bottom centre of the block holding the hit point. For example,
				// (10.7, 64.2, -3.1) falls in block (10, 64, -4), so the bolt lands at (10.5,
				// 64.0, -3.5).
				entityToSpawn.snapTo(Vec3.atBottomCenterOf(BlockPos.containing(_hit.x, _hit.y, _hit.z)));
				_level.addFreshEntity(entityToSpawn);
				// Particles sit at the unsnapped hit point: 40 of them, spread 1 block on each
				// axis, speed 1.
				_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.LIGHNINGFIRE.get()), _hit.x, _hit.y, _hit.z, 40, 1, 1, 1, 1);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:lightning_shot")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:lightning_shot")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			ProjectVMod.queueServerWork(40, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.lightning_shoticon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
