// Stand-in for Minecraft's Commands: the game's commands are not rebuilt here; each one run is recorded in its level.
package net.minecraft.commands;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		source.getLevel().record("command", command, source.position().x, source.position().y, source.position().z, 1);
	}
}
