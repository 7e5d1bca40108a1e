/*
 * Either stores a spawn point or teleports the player to it. Sneaking saves the given coordinates
 * into the world variables with no cooldown. Otherwise, if spawn_tp_icon is 0, the player is
 * teleported to the stored point and a sound plays, and the icon flag blocks further teleports
 * until a task queued with a delay of 100 resets it.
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

public class SetspawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			// Each coordinate is written and marked for syncing separately; the point lives in the
			// world variables rather than in the player's own.
			ProjectVModVariables.WorldVariables.get(world).spawn_X = x;
			ProjectVModVariables.WorldVariables.get(world).markSyncDirty();
			ProjectVModVariables.WorldVariables.get(world).Spawn_Y = y;
			ProjectVModVariables.WorldVariables.get(world).markSyncDirty();
			ProjectVModVariables.WorldVariables.get(world).Spawn_Z = z;
			ProjectVModVariables.WorldVariables.get(world).markSyncDirty();
		} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).spawn_tp_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.spawn_tp_icon = 1;
				_vars.markSyncDirty();
			}
			{
				Entity _ent = entity;
				_ent.teleportTo(ProjectVModVariables.WorldVariables.get(world).spawn_X, ProjectVModVariables.WorldVariables.get(world).Spawn_Y, ProjectVModVariables.WorldVariables.get(world).Spawn_Z);
				// teleportTo moves the entity; for a server player, the connection teleport also
				// sends the new position to that client, keeping the current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(ProjectVModVariables.WorldVariables.get(world).spawn_X, ProjectVModVariables.WorldVariables.get(world).Spawn_Y,
							ProjectVModVariables.WorldVariables.get(world).Spawn_Z, _ent.getYRot(), _ent.getXRot());
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The sound is placed at the entity's position read after the teleport, so it
					// plays at the destination rather than at x, y, z.
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:teleport")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:teleport")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			ProjectVMod.queueServerWork(100, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.spawn_tp_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
