// Stand-in for Minecraft's GuiGraphics: a screen of a given size that records each blit and each drawn string.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<Blit> blits = new ArrayList<>();
	public final List<DrawnString> strings = new ArrayList<>();
	private final int width;
	private final int height;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	/**
	 * Only records the texture, position, v and height and draws nothing, unlike Minecraft; the
	 * pipeline, u and the sizes are ignored.
	 */
	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(texture, x, y, v, height));
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		strings.add(new DrawnString(text.getString(), x, y));
	}

	public record Blit(ResourceLocation texture, int x, int y, float v, int height) {
	}

	public record DrawnString(String text, int x, int y) {
	}
}
