/*
 * Empty procedure: execute takes no arguments and has no effect.
 */
package net.mcreator.projectv.procedures;

public class TriggerpullProcedure {
	public static void execute() {
	}
}
