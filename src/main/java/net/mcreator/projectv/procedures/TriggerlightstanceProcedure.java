/*
 * Toggles light_blast_stance and copies the new value into light_shot_icon, so after each call the
 * icon matches the stance.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class TriggerlightstanceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.light_blast_stance = !_vars.light_blast_stance;
			_vars.light_shot_icon = _vars.light_blast_stance;
			_vars.markSyncDirty();
		}
	}
}
