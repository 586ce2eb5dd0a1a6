package com.valnetia.catcompanions.screen;

import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu over a cat's armor and weapon slots and the player's inventory; both sides build it, the
 * client from the cat id it was sent.
 */
public class CatEquipmentScreenHandler extends AbstractContainerMenu {
    /**
     * The two cat slots come first, so menu indexes 0 and 1 match the inventory's slot numbers.
     */
    private static final int CAT_SLOT_COUNT = 2;

    private final Cat cat;
    private final CatEquipmentInventory inventory;

    public CatEquipmentScreenHandler(int syncId, Inventory playerInventory, Cat cat) {
        // Slot order sets menu indexes: 0 and 1 for the cat, 2 to 28 for the inventory, 29 to 37
        // for the hotbar.
        super(ModScreenHandlers.CAT_EQUIPMENT, syncId);
        this.cat = cat;
        this.inventory = new CatEquipmentInventory(cat);

        // Each slot sits one pixel inside the 18 by 18 frame the screen draws for it.
        addSlot(new CatEquipmentSlot(inventory, CatEquipmentInventory.ARMOR_SLOT, 62, 35, true));
        addSlot(new CatEquipmentSlot(inventory, CatEquipmentInventory.WEAPON_SLOT, 116, 35, false));

        // The player's 27 inventory slots, then the hotbar, on the chest texture's slot frames.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indexes 9 to 35; row 1, column 4 is index 22, drawn at 80, 101.
                addSlot(new Slot(playerInventory, 9 + row * 9 + column, 8 + column * 18, 83 + row * 18));
            }
        }
        // The hotbar is added last so the reverse search in quickMoveStack reaches it first.
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(playerInventory, column, 8 + column * 18, 141));
        }
    }

    /**
     * Client-side constructor: the cat is looked up by the id sent from the server, in the
     * player's own level.
     */
    public static CatEquipmentScreenHandler client(int syncId, Inventory playerInventory, int catId) {
        return new CatEquipmentScreenHandler(syncId, playerInventory, (Cat) playerInventory.player.level().getEntity(catId));
    }

    public Cat cat() {
        return this.cat;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        // The move shrinks stack in place, so the copy keeps what the slot held for the return
        // value.
        ItemStack original = stack.copy();
        // Cat slots empty into the player's inventory; inventory stacks try the armor slot, then
        // the weapon slot, whose own checks admit only armor or weapons, one item each.
        if (index < CAT_SLOT_COUNT) {
            if (!moveItemStackTo(stack, CAT_SLOT_COUNT, this.slots.size(), true)) {
                // EMPTY tells the game nothing moved, which stops it repeating the shift-click.
                return ItemStack.EMPTY;
            }
        } else if (!moveItemStackTo(stack, 0, CAT_SLOT_COUNT, false)) {
            return ItemStack.EMPTY;
        }

        // set stores the emptied slot; setChanged reports a partial move.
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return this.inventory.stillValid(player);
    }
}
