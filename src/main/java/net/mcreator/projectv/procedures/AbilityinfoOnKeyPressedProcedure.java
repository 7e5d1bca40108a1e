/*
 * Raises info_page when the ability info key is pressed; the release handler lowers it, so the
 * flag is true only while the key is held.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class AbilityinfoOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.info_page = true;
			_vars.markSyncDirty();
		}
	}
}
