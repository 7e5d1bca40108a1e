// Stand-in for Minecraft's SavedData: data kept with a level, saved when dirty.
package net.minecraft.world.level.saveddata;

import net.minecraft.server.level.ServerLevel;

import javax.annotation.Nullable;

public abstract class SavedData {
	private boolean dirty;

	public void setDirty() {
		setDirty(true);
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isDirty() {
		return dirty;
	}

	public record Context(@Nullable ServerLevel level) {
		public ServerLevel levelOrThrow() {
			if (level == null)
				throw new IllegalStateException("No level in this context");
			return level;
		}
	}
}
