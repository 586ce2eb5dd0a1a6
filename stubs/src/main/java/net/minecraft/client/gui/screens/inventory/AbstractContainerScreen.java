// Stand-in for the game's container screen: draws its menu's slot items, then the labels; the stand-in window is the panel's size.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected final T menu;
	protected final Component title;
	protected final Font font = Minecraft.getInstance().font;
	protected final int imageWidth;
	protected final int imageHeight;
	protected int leftPos;
	protected int topPos;
	/**
	 * leftPos and topPos stay 0 in this stub; the game centres the panel in init, from the window
	 * size and the image size.
	 */
	protected int titleLabelX;
	protected int titleLabelY;
	protected int inventoryLabelX = 8;
	protected int inventoryLabelY;

	protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title, int imageWidth, int imageHeight) {
		this.menu = menu;
		this.title = title;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	public Component getTitle() {
		return title;
	}

	public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		for (Slot slot : menu.slots) {
			if (slot.hasItem()) {
				graphics.item(slot.getItem(), leftPos + slot.x, topPos + slot.y);
			}
		}
		extractLabels(graphics, mouseX, mouseY);
	}

	protected abstract void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY);
}
