/*
 * Offers a no-argument execute method that does nothing when called.
 */
package net.mcreator.projectv.procedures;

public class GlasssyringeVEntitySwingsItemProcedure {
	public static void execute() {
	}
}
