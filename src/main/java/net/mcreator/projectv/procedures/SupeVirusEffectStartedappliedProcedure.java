/*
 * Runs when the effect is applied. If the entity's Power string has no "normal" in it and the
 * entity is not immune, infected is set true and synced. Otherwise the effect is removed from a
 * living entity.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SupeVirusEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("normal")) && !((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).immune)) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.infected = true;
				_vars.markSyncDirty();
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ProjectVModMobEffects.SUPE_VIRUS);
		}
	}
}
