/*
 * Sets mob_focus in PLAYER_VARIABLES and marks it for sync; the matching expires procedure clears
 * it again.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class FocusEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.mob_focus = true;
			_vars.markSyncDirty();
		}
	}
}
