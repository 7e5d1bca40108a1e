/*
 * Returns the entity's sonic_clap_icon number from its player variables unchanged, or 0 when the
 * entity is null.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnsonicclapiconProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).sonic_clap_icon;
	}
}
