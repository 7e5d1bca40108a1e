/*
 * Counterpart of StartbeamProcedure: sets the entity's storm_beam player variable back to false
 * and calls markSyncDirty, and does nothing for a null entity.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StopbeamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.storm_beam = false;
			_vars.markSyncDirty();
		}
	}
}
