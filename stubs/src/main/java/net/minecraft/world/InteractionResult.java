// Stand-in for Minecraft's InteractionResult.
package net.minecraft.world;

public interface InteractionResult {
	InteractionResult PASS = new Result("pass");

	record Result(String name) implements InteractionResult {
	}
}
