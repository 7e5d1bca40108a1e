/*
 * Lowers info_page when the ability info key is released, ending the hold that the press handler
 * started; a null entity is ignored.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class AbilityinfoOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.info_page = false;
			_vars.markSyncDirty();
		}
	}
}
