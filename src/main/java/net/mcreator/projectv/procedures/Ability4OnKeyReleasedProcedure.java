/*
 * Ends hold-to-use abilities when the fourth ability key is released, pairing with the press
 * handler. It clears homelander's x_ray flag, stops the storm beam and ends the flame fire beam.
 * Each tag check is separate, so every matching tag is undone.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Ability4OnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("homelander")) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.x_ray = false;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("storm")) {
			StopbeamProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("flame")) {
			EndfirebeamProcedure.execute(entity);
		}
	}
}
