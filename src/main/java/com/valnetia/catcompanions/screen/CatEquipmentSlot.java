/*
 * Slot for a cat equipment container that holds one item at a time. Depending on its armor flag,
 * it accepts only stacks that CatEquipmentService reports as valid armor or as a valid weapon.
 */
package com.valnetia.catcompanions.screen;

import com.valnetia.catcompanions.equipment.CatEquipmentService;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CatEquipmentSlot extends Slot {
    private final boolean armor;

    public CatEquipmentSlot(Container container, int index, int x, int y, boolean armor) {
        super(container, index, x, y);
        this.armor = armor;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return armor ? CatEquipmentService.isValidArmor(stack) : CatEquipmentService.isValidWeapon(stack);
    }

    @Override
    public int getMaxStackSize() {
        return 1;
    }
}
