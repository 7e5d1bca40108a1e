// Stand-in for Minecraft's ValueOutput.
package net.minecraft.world.level.storage;

public interface ValueOutput {
	void putBoolean(String key, boolean value);

	void putDouble(String key, double value);

	void putInt(String key, int value);

	void putString(String key, String value);
}
