/*
 * Ends the floating state: turns gravity back on and clears push_crush, which the started-applied
 * procedure sets, marking it for sync.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class FloatingEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(false);
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.push_crush = false;
			_vars.markSyncDirty();
		}
	}
}
