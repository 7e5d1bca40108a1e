/*
 * Swaps places with the first living entity found along the caster's line of sight. While
 * switch_icon is 0, it sets the flag and samples points 1 to 30 blocks ahead. It moves the target
 * to the passed x, y, z and the caster to the target's old feet position. It plays a teleport
 * sound at the passed position and clears switch_icon after a queued delay of 60. With no target,
 * only the sound and the flag reset happen.
 */
package net.mcreator.projectv.procedures;

import java.util.List;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TriggerswopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).switch_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.switch_icon = 1;
				_vars.markSyncDirty();
			}
			LivingEntity _target = null;
			Vec3 _look = entity.getLookAngle();
			// The loop ends at the first point whose 2x2x2 box holds a living entity other than
			// the caster.
			for (int _i = 1; _i <= 30 && _target == null; _i++) {
				Vec3 _pos = entity.getEyePosition().add(_look.scale(_i));
				List<LivingEntity> _found = world.getEntitiesOfClass(LivingEntity.class, new AABB(_pos, _pos).inflate(1), e -> e != entity);
				if (!_found.isEmpty())
					_target = _found.get(0);
			}
			if (_target != null) {
				// The target's coordinates are saved before either teleport, because the target
				// moves first.
				double _tx = _target.getX();
				double _ty = _target.getY();
				double _tz = _target.getZ();
				{
					// The target goes to the passed position rather than the caster's own, so the
					// swap is exact only when callers pass the caster's location.
					Entity _ent = _target;
					_ent.teleportTo(x, y, z);
					// Server players also get a connection teleport so their client moves, with
					// yaw and pitch kept.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(x, y, z, _ent.getYRot(), _ent.getXRot());
				}
				{
					Entity _ent = entity;
					_ent.teleportTo(_tx, _ty, _tz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(_tx, _ty, _tz, _ent.getYRot(), _ent.getXRot());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:teleport")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:teleport")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The flag resets whether or not a swap happened.
			ProjectVMod.queueServerWork(60, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.switch_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
