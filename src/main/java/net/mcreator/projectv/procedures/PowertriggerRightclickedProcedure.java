/*
 * Raises Power_number by one while it is below 19, so it tops out at 19, the last value
 * PowerlistProcedure maps. Example: 18 becomes 19, and 19 stays 19.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class PowertriggerRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number < 19) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power_number = (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number + 1;
				_vars.markSyncDirty();
			}
		}
	}
}
