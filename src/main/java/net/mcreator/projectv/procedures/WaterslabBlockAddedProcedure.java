/*
 * Defines a block-added hook whose execute method takes no arguments and does nothing.
 */
package net.mcreator.projectv.procedures;

public class WaterslabBlockAddedProcedure {
	public static void execute() {
	}
}
