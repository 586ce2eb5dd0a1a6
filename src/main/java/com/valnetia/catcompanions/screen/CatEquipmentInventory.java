/*
 * Presents a cat's armor and weapon as a two-slot Container for a menu, and holds no items of its
 * own. Every read and write goes through CatEquipmentService against the wrapped cat, with slot 0
 * as armor and any other index as the weapon.
 */
package com.valnetia.catcompanions.screen;

import com.valnetia.catcompanions.equipment.CatEquipmentService;

import net.minecraft.world.Container;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CatEquipmentInventory implements Container {
    public static final int ARMOR_SLOT = 0;
    public static final int WEAPON_SLOT = 1;

    private final Cat cat;

    public CatEquipmentInventory(Cat cat) {
        this.cat = cat;
    }

    @Override
    public int getContainerSize() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return getItem(ARMOR_SLOT).isEmpty() && getItem(WEAPON_SLOT).isEmpty();
    }

    @Override
    public ItemStack getItem(int slot) {
        // Any index other than ARMOR_SLOT, including out-of-range ones, reads the weapon.
        return slot == ARMOR_SLOT ? CatEquipmentService.getArmor(cat) : CatEquipmentService.getWeapon(cat);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack current = getItem(slot);
        if (current.isEmpty()) {
            return ItemStack.EMPTY;
        }

        // Splits up to amount items off the stack from the service. If that leaves it empty, the
        // empty slot is written back through the service.
        ItemStack split = current.split(amount);
        if (current.isEmpty()) {
            setItem(slot, ItemStack.EMPTY);
        }
        setChanged();
        return split;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack current = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return current;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot == ARMOR_SLOT) {
            CatEquipmentService.setArmor(cat, stack);
        } else {
            CatEquipmentService.setWeapon(cat, stack);
        }
    }

    @Override
    public void setChanged() {
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays open only while the cat is alive, belongs to the player and is within 8
        // blocks. Squared distance is compared with 64 so no square root is needed.
        return cat.isAlive() && cat.isOwnedBy(player) && player.distanceToSqr(cat) <= 8.0D * 8.0D;
    }

    @Override
    public void clearContent() {
        setItem(ARMOR_SLOT, ItemStack.EMPTY);
        setItem(WEAPON_SLOT, ItemStack.EMPTY);
    }
}
