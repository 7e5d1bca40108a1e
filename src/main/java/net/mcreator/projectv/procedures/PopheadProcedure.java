/*
 * Empty procedure: execute takes no arguments and does nothing.
 */
package net.mcreator.projectv.procedures;

public class PopheadProcedure {
	public static void execute() {
	}
}
