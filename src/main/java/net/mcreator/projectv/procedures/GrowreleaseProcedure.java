package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;

public class GrowreleaseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getData(ProjectVModVariables.PLAYER_VARIABLES).growing = _setval;
			entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
