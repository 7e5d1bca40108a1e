// Stand-in for Minecraft's Inventory: the player's hands stand for it here, and nothing listens for its changes.
package net.minecraft.world.entity.player;

public class Inventory {
	public void setChanged() {
	}
}
