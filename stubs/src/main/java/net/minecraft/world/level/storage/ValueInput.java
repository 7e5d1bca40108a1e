// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

public interface ValueInput {
	boolean getBooleanOr(String key, boolean fallback);

	double getDoubleOr(String key, double fallback);

	int getIntOr(String key, int fallback);

	String getStringOr(String key, String fallback);
}
