/*
 * Turns the boolean invis flag into the text "true" or "false" by string concatenation; a null
 * entity yields "".
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class ReturninvisProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).invis;
	}
}
