/*
 * Teleports the entity 10 blocks along its look direction, measured from the passed x, y, z, once
 * per activation. teleport_icon gates reuse. It is set to 1 at the start, and a queued task after
 * a delay of 40 clears it back to 0. A teleport sound plays at the start position.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TeleportProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).teleport_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.teleport_icon = 1;
				_vars.markSyncDirty();
			}
			// With x, y, z at (0, 64, 0) and a look vector along +X, the destination is (10, 64,
			// 0).
			Vec3 _dest = new Vec3(x, y, z).add(entity.getLookAngle().scale(10));
			{
				Entity _ent = entity;
				_ent.teleportTo(_dest.x, _dest.y, _dest.z);
				// For a server player, the connection teleport also moves the client and keeps the
				// current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(_dest.x, _dest.y, _dest.z, _ent.getYRot(), _ent.getXRot());
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The sound plays at the start point, not at the destination.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:teleport")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:teleport")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			ProjectVMod.queueServerWork(40, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.teleport_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
