/*
 * Launches the entity straight up when its super_jump_icon player variable is 0. It sets that
 * variable to 1 as a cooldown marker and queues server work that resets it to 0 after 60 ticks. A
 * second call inside that window does nothing.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class JumpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).super_jump_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.super_jump_icon = 1;
				_vars.markSyncDirty();
			}
			// Only the vertical velocity is replaced, with 1.5; the horizontal motion is kept as
			// it was.
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 1.5, entity.getDeltaMovement().z()));
			ProjectVMod.queueServerWork(60, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.super_jump_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
