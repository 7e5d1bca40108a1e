/*
 * When the effect starts, sets V_counter_start true and marks the variables for sync; the expiry
 * procedure clears it again.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class TempVeffectEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.V_counter_start = true;
			_vars.markSyncDirty();
		}
	}
}
