/*
 * Formats the entity's sonic_clap_icon value with at most two decimals, so 3.14159 becomes "3.14";
 * a null entity yields an empty string.
 */
package net.mcreator.projectv.procedures;

import java.text.DecimalFormat;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class ReturntestProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.##").format((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).sonic_clap_icon);
	}
}
