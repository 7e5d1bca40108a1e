// Stand-in for Minecraft's Inventory: the player's hands stand for it here.
package net.minecraft.world.entity.player;

public class Inventory {
	public final Player player;
	private int changes;

	public Inventory(Player player) {
		this.player = player;
	}

	public void setChanged() {
		changes++;
	}

	public int getTimesChanged() {
		return changes;
	}
}
