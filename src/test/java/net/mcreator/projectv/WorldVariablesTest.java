/*
 * Writes world and map variables on the server, then checks that they reach the client, survive
 * saveAll, are shared or separate across levels, and are sent again on login.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.projectv.network.ProjectVModVariables.MapVariables;
import net.mcreator.projectv.network.ProjectVModVariables.WorldVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class WorldVariablesTest {
	@Test
	void worldAndMapVariablesPersistThroughTheirCodecAndSync() {
		Game game = new Game();
		game.server(() -> {
			WorldVariables.get(game.level()).spawn_X = 12;
			WorldVariables.get(game.level()).particle_scale_timer = 2;
			// Both sets are marked dirty so the next tick sends them to the client.
			WorldVariables.get(game.level()).markSyncDirty();
			MapVariables.get(game.level()).inject_number = 3;
			MapVariables.get(game.level()).markSyncDirty();
		});
		game.tick(1);
		assertEquals(2, clientWorld().particle_scale_timer, "synced when dirty");
		assertEquals(3, MapVariables.get(Minecraft.getInstance().level).inject_number);
		game.server.saveAll();
		WorldVariables loaded = game.server.call(() -> WorldVariables.get(game.level()));
		assertEquals(12, loaded.spawn_X);
		assertEquals(2, loaded.particle_scale_timer);
		// MapVariables read from the nether must give the value written through the overworld,
		// since one map serves all levels.
		assertEquals(3, game.server.call(() -> MapVariables.get(game.server.getLevel(Level.NETHER))).inject_number, "one map for all levels");
		game.server.changeDimension(game.player, Level.NETHER);
		// After the move, the client must see the nether's own WorldVariables, whose timer of 4 is
		// not written by this test.
		assertEquals(4, clientWorld().particle_scale_timer, "the nether's own world variables");
		game.server.logout(game.player);
		// The value changes while the player is logged out and without markSyncDirty, so only the
		// login sync can bring the 6 to the client.
		game.server(() -> WorldVariables.get(game.server.overworld()).particle_scale_timer = 6);
		// login returns a new player object, which replaces the old reference.
		game.player = game.server.login("Dev");
		assertEquals(6, clientWorld().particle_scale_timer, "synced on login");
	}

	private static WorldVariables clientWorld() {
		return WorldVariables.get(Minecraft.getInstance().level);
	}
}
