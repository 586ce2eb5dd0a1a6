// Stand-in for the game's AbstractContainerMenu: slots, the stack on the cursor, clicks and shift-clicks.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public ItemStack getCarried() {
		return carried;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/**
	 * A click on a slot: shift moves the stack through quickMoveStack; otherwise an empty cursor
	 * picks the stack up, and a full one puts down into an empty slot what the slot takes.
	 */
	public void clicked(int index, boolean shift, Player player) {
		if (shift) {
			quickMoveStack(player, index);
			return;
		}
		Slot slot = slots.get(index);
		ItemStack inSlot = slot.getItem();
		if (carried.isEmpty()) {
			carried = inSlot.isEmpty() ? ItemStack.EMPTY : slot.remove(inSlot.getCount());
		} else if (inSlot.isEmpty() && slot.mayPlace(carried)) {
			slot.set(carried.split(slot.getMaxStackSize(carried)));
		}
	}

	/**
	 * Moves the stack into the slots from start to end (reversed: from the end), first onto
	 * matching stacks, then into empty slots that take it; true when anything moved.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
				Slot slot = slots.get(reverse ? end - 1 - i : start + i);
				ItemStack inSlot = slot.getItem();
				int room = slot.getMaxStackSize(stack) - inSlot.getCount();
				if (pass == 0 && !inSlot.isEmpty() && ItemStack.isSameItemSameComponents(inSlot, stack) && room > 0) {
					int count = Math.min(room, stack.getCount());
					inSlot.grow(count);
					stack.shrink(count);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && inSlot.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(Math.min(room, stack.getCount())));
					moved = true;
				}
			}
		}
		return moved;
	}

	/** On closing, the stack on the cursor goes back into the player's inventory. */
	public void removed(Player player) {
		if (!carried.isEmpty()) {
			// On a full inventory the stack is lost here; the game drops it.
			player.getInventory().add(carried);
			carried = ItemStack.EMPTY;
		}
	}
}
