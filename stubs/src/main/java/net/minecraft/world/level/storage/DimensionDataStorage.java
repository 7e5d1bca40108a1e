// Stand-in for Minecraft's DimensionDataStorage: saved data of one level, loaded and saved through each type's codec.
package net.minecraft.world.level.storage;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

import java.util.HashMap;
import java.util.Map;

public class DimensionDataStorage {
	private final SavedData.Context context;
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, SavedDataType<?>> types = new HashMap<>();
	// what is on disk, by id
	private final Map<String, Object> saved = new HashMap<>();

	public DimensionDataStorage(ServerLevel level) {
		this.context = new SavedData.Context(level);
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		types.put(type.id(), type);
		// Decodes from an in-memory map rather than reading a file as Minecraft does, so saved
		// data lasts only as long as this object.
		return (T) cache.computeIfAbsent(type.id(), id -> saved.containsKey(id) ? type.codec().apply(context).decode(saved.get(id)) : type.constructor().apply(context));
	}

	@SuppressWarnings("unchecked")
	public void saveAndClear() {
		cache.forEach((id, data) -> {
			if (data.isDirty()) {
				saved.put(id, ((SavedDataType<SavedData>) types.get(id)).codec().apply(context).encode(data));
				data.setDirty(false);
			}
		});
		cache.clear();
	}
}
