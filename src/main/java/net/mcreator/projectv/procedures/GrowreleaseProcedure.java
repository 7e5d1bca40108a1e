/*
 * Clears the entity's growing flag and marks the player variables for sync, undoing what
 * GrowkeyProcedure sets.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class GrowreleaseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getData(ProjectVModVariables.PLAYER_VARIABLES).growing = false;
			entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
