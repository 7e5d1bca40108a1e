package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class SoundsTest {
	@Test
	void theModsSoundEventsRegisterUnderTheirOwnIds() {
		new Game();
		List<ResourceLocation> sounds = BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(id -> id.getNamespace().equals("project_v")).toList();
		assertEquals(25, sounds.size());
		sounds.forEach(id -> assertEquals(id, BuiltInRegistries.SOUND_EVENT.getValue(id).location()));
	}
}
