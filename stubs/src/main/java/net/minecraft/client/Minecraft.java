// Stand-in for the game client: the open screen, the font and the item renderer.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.entity.ItemRenderer;

public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public final Font font = new Font();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	public AbstractContainerScreen<?> screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public ItemRenderer getItemRenderer() {
		return itemRenderer;
	}

	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
	}
}
