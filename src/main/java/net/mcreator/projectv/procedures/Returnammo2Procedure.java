/*
 * True when dagger_ammo is at least 2 and cooldown_punch is zero, so ammo 3 also passes; a null
 * entity gives false.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class Returnammo2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).dagger_ammo >= 2 && entity.getData(ProjectVModVariables.PLAYER_VARIABLES).cooldown_punch == 0);
	}
}
