/*
 * Performs a punch gated by punch_icon. When the flag is 0 it is set to 1. The first living entity
 * found within 4 blocks along the look vector is launched and given instant damage. A swoosh sound
 * plays at the passed position, and punch_icon returns to 0 after a queued delay of 40.
 */
package net.mcreator.projectv.procedures;

import java.util.List;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SuperpunchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).punch_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.punch_icon = 1;
				_vars.markSyncDirty();
			}
			Vec3 _look = entity.getLookAngle();
			// Checks points 1 to 4 blocks ahead, each with a 2x2x2 box that excludes the caster.
			for (int _i = 1; _i <= 4; _i++) {
				Vec3 _pos = entity.getEyePosition().add(_look.scale(_i));
				List<LivingEntity> _found = world.getEntitiesOfClass(LivingEntity.class, new AABB(_pos, _pos).inflate(1), e -> e != entity);
				if (!_found.isEmpty()) {
					// The velocity is replaced with three times the unit look vector plus 0.5
					// upward. Looking level along +X gives (3, 0.5, 0).
					_found.get(0).setDeltaMovement(_look.scale(3).add(0, 0.5, 0));
					// Instant damage with amplifier 1 (level II), applied only on the server.
					if (!_found.get(0).level().isClientSide())
						_found.get(0).addEffect(new MobEffectInstance(MobEffects.INSTANT_DAMAGE, 1, 1, false, false));
					// Only one entity is hit. If several share a box, list order picks it.
					break;
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:punch_swoosh")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:punch_swoosh")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The punch sound plays even on a miss, and the flag resets either way.
			ProjectVMod.queueServerWork(40, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.punch_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
