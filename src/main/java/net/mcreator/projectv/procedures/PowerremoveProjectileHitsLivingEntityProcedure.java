/*
 * Strips a power by setting Power to "normal" and Power_number to 0, so the next player tick in
 * PowerlistProcedure also resets attributes and toggles.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class PowerremoveProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.Power = "normal";
			_vars.Power_number = 0;
			_vars.markSyncDirty();
		}
	}
}
