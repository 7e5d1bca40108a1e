/*
 * Toggles the invis flag in the player's attachment, so false becomes true and true becomes false.
 * Exactly one branch runs per call, and the change is marked for syncing; a null entity is
 * ignored.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class ActivateinvisProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).invis) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.invis = true;
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).invis) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.invis = false;
				_vars.markSyncDirty();
			}
		}
	}
}
