package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.projectv.init.ProjectVModItems;
import net.mcreator.projectv.network.PlayPlayerAnimationMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class AnimationTest {
	@Test
	void theAnimationMessageStartsAndStopsANamedAnimationOnTheClientPlayer() {
		Game game = new Game();
		game.give(ProjectVModItems.GLASSSYRINGE_V.get());
		game.use();
		CompoundTag data = Minecraft.getInstance().player.getPersistentData();
		assertEquals("project_v:inject", data.getStringOr("PlayerCurrentAnimation", ""));
		assertTrue(data.getBooleanOr("OverrideCurrentAnimation", false));
		assertFalse(data.getBooleanOr("FirstPersonAnimation", true));
		game.server(() -> PacketDistributor.sendToPlayersInDimension(game.level(), new PlayPlayerAnimationMessage(game.player.getId(), "", false, false)));
		assertFalse(data.contains("PlayerCurrentAnimation"));
		assertTrue(data.getBooleanOr("ResetPlayerAnimation", false));
	}
}
