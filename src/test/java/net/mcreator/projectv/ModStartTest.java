/*
 * Starts the mod and counts its registry entries per registry. It then checks that the variables
 * payload reaches the client after a tick and that an injection's animation reaches the client
 * player with no tick at all.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.mcreator.projectv.init.ProjectVModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class ModStartTest {
	@Test
	void theLoadedModFillsItsRegistriesAndItsPayloadsReachTheClient() {
		Game game = new Game();
		// Counts only ids in the project_v namespace, so vanilla entries in the same registries
		// are ignored.
		Map<Registry<?>, Integer> expected = Map.of(BuiltInRegistries.SOUND_EVENT, 25, BuiltInRegistries.ITEM, 10, BuiltInRegistries.MOB_EFFECT, 5,
				BuiltInRegistries.ENTITY_TYPE, 6, BuiltInRegistries.PARTICLE_TYPE, 17, BuiltInRegistries.POTION, 1, BuiltInRegistries.CREATIVE_MODE_TAB, 1,
				NeoForgeRegistries.ATTACHMENT_TYPES, 1);
		// count() returns a long, so the expected count is widened to match, and the registry id
		// is given as the failure message.
		expected.forEach((registry, count) -> assertEquals((long) count, registry.keySet().stream().filter(id -> id.getNamespace().equals("project_v")).count(),
				registry.key().location().toString()));
		game.vars(v -> v.immune = true);
		// markSyncDirty alone is not enough: the sync goes out on the next tick.
		game.tick(1);
		assertTrue(game.clientVars().immune, "the player variables sync reached the client");
		game.give(ProjectVModItems.GLASSSYRINGE_V.get());
		game.use();
		// No tick follows the use, so the animation must be written to the client player's data
		// during the use itself.
		assertEquals("project_v:inject", Minecraft.getInstance().player.getPersistentData().getStringOr("PlayerCurrentAnimation", ""));
	}
}
