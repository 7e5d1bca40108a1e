/*
 * Flips the flight_state_home flag; when that turns flight off it restores the entity's gravity,
 * while turning it on leaves gravity as it is.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class TogglehomeflightProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.flight_state_home = !_vars.flight_state_home;
			_vars.markSyncDirty();
		}
		if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flight_state_home)
			entity.setNoGravity(false);
	}
}
