// Stand-in for Minecraft's TagValueOutput: writes values into a CompoundTag.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
	private final CompoundTag tag;

	private TagValueOutput(CompoundTag tag) {
		this.tag = tag;
	}

	public static TagValueOutput createWithoutContext(ProblemReporter reporter) {
		return new TagValueOutput(new CompoundTag());
	}

	/**
	 * Reporter and lookup are ignored; Minecraft reports problems to one and encodes registry
	 * values through the other.
	 */
	public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider lookup) {
		return new TagValueOutput(new CompoundTag());
	}

	@Override
	public void putBoolean(String key, boolean value) {
		tag.putBoolean(key, value);
	}

	@Override
	public void putDouble(String key, double value) {
		tag.putDouble(key, value);
	}

	@Override
	public void putInt(String key, int value) {
		tag.putInt(key, value);
	}

	@Override
	public void putString(String key, String value) {
		tag.putString(key, value);
	}

	public CompoundTag buildResult() {
		return tag;
	}
}
