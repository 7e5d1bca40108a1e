/*
 * Adds one to V_1_counter on each call and marks the variables for sync; nothing here caps or
 * resets the count.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class TempVeffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.V_1_counter = (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).V_1_counter + 1;
			_vars.markSyncDirty();
		}
	}
}
