/*
 * Formats the entity's yaw with at most two decimals, so -45.678 becomes "-45.68"; null gives an
 * empty string.
 */
package net.mcreator.projectv.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnyawProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.##").format(entity.getYRot());
	}
}
