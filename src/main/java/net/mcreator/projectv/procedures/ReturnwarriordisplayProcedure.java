/*
 * True when the entity's Power value contains "warrior"; false otherwise, including when the
 * entity is null.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnwarriordisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("warrior");
	}
}
