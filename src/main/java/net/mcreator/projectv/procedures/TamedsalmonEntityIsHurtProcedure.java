/*
 * Looks at a mob's current target and returns false only when that target is a TamedsalmonEntity
 * whose Power contains "deep".
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.entity.TamedsalmonEntity;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class TamedsalmonEntityIsHurtProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-mob, or a mob with no target, gives true, because the failed instanceof check
		// short-circuits before the second getTarget() call.
		return !((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof TamedsalmonEntity
				&& (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("deep")));
	}
}
