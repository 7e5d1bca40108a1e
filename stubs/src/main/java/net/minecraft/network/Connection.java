// Stand-in for Minecraft's Connection: closing it prints the reason, as the player would be shown it.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component reason) {
		System.err.println("Disconnected: " + reason.getString());
	}
}
