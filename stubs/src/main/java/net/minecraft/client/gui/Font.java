// Stand-in for Minecraft's Font: the font GuiGraphics.drawString is given; nothing is measured or drawn.
package net.minecraft.client.gui;

public class Font {
}
