/*
 * Hands back the entity's switch_icon player variable as a double, defaulting to 0 when the entity
 * is null.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnswitchiconProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).switch_icon;
	}
}
