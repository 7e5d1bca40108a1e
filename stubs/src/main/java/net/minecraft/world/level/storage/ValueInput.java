// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import java.util.Optional;

public interface ValueInput {
	boolean getBooleanOr(String key, boolean fallback);

	double getDoubleOr(String key, double fallback);

	int getIntOr(String key, int fallback);

	String getStringOr(String key, String fallback);

	Optional<ValueInput> child(String key);
}
