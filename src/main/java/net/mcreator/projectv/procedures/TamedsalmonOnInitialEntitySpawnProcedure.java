/*
 * Empty procedure: execute takes no arguments and does nothing when called.
 */
package net.mcreator.projectv.procedures;

public class TamedsalmonOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
