/*
 * Sets laser_model_test true when the key is pressed and marks the player variables for sync.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class TestkeyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.laser_model_test = true;
			_vars.markSyncDirty();
		}
	}
}
