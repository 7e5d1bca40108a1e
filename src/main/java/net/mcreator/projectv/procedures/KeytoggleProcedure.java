/*
 * Routes one key action to power-specific procedures by testing the Power string for substrings.
 * The checks are independent ifs, not an else-if chain, so a Power string containing several keys
 * runs each matching procedure in the order written. Power is read again before every check, so a
 * procedure that changes Power can affect the checks after it. Some keys share a target:
 * "homelander" and "starlight" both toggle flight through TogglehomeflightProcedure.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KeytoggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("homelander")) {
			TogglehomeflightProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("speedster")) {
			IncreasespeedProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("invis")) {
			ActivateinvisProcedure.execute(entity);
		}
		// Either substring triggers the jump, and the check is done once, so a Power containing
		// both "warrior" and "soldier" still calls JumpProcedure only once.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("warrior") || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("soldier")) {
			JumpProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("starlight")) {
			TogglehomeflightProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("nour")) {
			DaggerthrowProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("shrink")) {
			ShrinkProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("lamplighter")) {
			TriggerfirestreamProcedure.execute(world, x, y, z, entity);
		}
		// This is a plain substring test, so any Power value that happens to contain "tele" also
		// triggers telekinesis.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("tele")) {
			TriggerkinesisProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("storm")) {
			ToggleflightstormProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("hughi")) {
			TeleportProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("butcher")) {
			TriggerbutcherlaserProcedure.execute(world, x, y, z, entity);
		}
		// A Power containing "blood" runs two procedures: PopheadProcedure here, then
		// StartheadpopProcedure further down, after the "scream" check.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("blood")) {
			PopheadProcedure.execute();
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("scream")) {
			TriggerscreamonProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("blood")) {
			StartheadpopProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("flame")) {
			TransformProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("rock")) {
			TriggerrockskinProcedure.execute(world, x, y, z, entity);
		}
	}
}
