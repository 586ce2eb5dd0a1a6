// Stand-in for the game's GUI drawing: records every text, fill, outline, blit and item with its position.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
	public final List<Drawn> drawn = new ArrayList<>();

	/**
	 * Records instead of drawing and ignores the shadow flag, which in the game adds a drop
	 * shadow.
	 */
	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn("text", x, y, text.getString(), color));
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
		drawn.add(new Drawn("fill", x1, y1, (x2 - x1) + "x" + (y2 - y1), color));
	}

	public void outline(int x, int y, int width, int height, int color) {
		drawn.add(new Drawn("outline", x, y, width + "x" + height, color));
	}

	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("blit", x, y, texture + " uv " + (int) u + "," + (int) v + " " + width + "x" + height, -1));
	}

	public void item(ItemStack stack, int x, int y) {
		drawn.add(new Drawn("item", x, y, stack.toString(), -1));
	}

	public record Drawn(String kind, int x, int y, String text, int color) {
		@Override
		public String toString() {
			return String.format("%-7s %3d,%-3d #%08X %s", kind, x, y, color, text);
		}
	}
}
