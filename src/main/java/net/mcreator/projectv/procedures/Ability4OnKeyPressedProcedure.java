/*
 * Handles the fourth ability key press for a player by choosing abilities from the power tags in
 * Power. The first four tags form an else-if chain, so only the first match among homelander,
 * speedster, warrior and starlight runs. The later tags are separate ifs, and each fires when
 * matched, even alongside one of the first four.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Ability4OnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("homelander")) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				// X-ray stays on only while the key is held, because the release handler clears
				// it.
				_vars.x_ray = true;
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("speedster")) {
			// Toggles time slowing: true goes to TimefalseProcedure and false to
			// TimetrueProcedure, so exactly one of them runs per press.
			if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).time_slowed) {
				TimefalseProcedure.execute(entity);
			} else if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).time_slowed) {
				TimetrueProcedure.execute(entity);
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("warrior")) {
			// Warrior uses the same super punch that the butcher tag gets on the second ability
			// key.
			SuperpunchProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("starlight")) {
			FlashbangtriggerProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("tele")) {
			MindcrushProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("storm")) {
			StartbeamProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("hughi")) {
			SetspawnProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("soldier")) {
			TriggerbeamProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("nour")) {
			TriggerleapProcedure.execute(world, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("blood")) {
			BlooddaggerthrowProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("flame")) {
			StartfirebeamProcedure.execute(world, entity);
		}
	}
}
