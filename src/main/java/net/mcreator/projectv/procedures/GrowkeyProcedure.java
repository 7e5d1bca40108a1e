/*
 * Sets the entity's growing flag to true and marks the player variables for sync;
 * GrowreleaseProcedure clears the same flag.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class GrowkeyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(ProjectVModVariables.PLAYER_VARIABLES).growing = true;
			entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
