/*
 * Starts a soldier rush only when cooldown_punch is 0 and no rush is already active. After 60
 * ticks, queued work ends the rush and sets cooldown_punch to 200, which SoldierboyeffectProcedure
 * then counts down by one per call.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class TriggersprintProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).cooldown_punch == 0 && !(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).soldier_rush) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.soldier_rush = true;
				_vars.markSyncDirty();
			}
			ProjectVMod.queueServerWork(60, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.soldier_rush = false;
				_vars.cooldown_punch = 200;
				_vars.markSyncDirty();
			});
		}
	}
}
