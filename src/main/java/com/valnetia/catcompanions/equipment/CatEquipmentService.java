/*
 * Reads and writes a cat's weapon in the main-hand slot and its armor in the chest slot. Writes
 * are rejected unless the stack is empty or passes the CatCompanionsApi checks. Setting armor also
 * calls CatArmorService.applyArmorHealth at once, so it sees the new chest item without waiting
 * for the per-tick call in CatGoalMixin.
 */
package com.valnetia.catcompanions.equipment;

import com.valnetia.catcompanions.api.CatCompanionsApi;
import com.valnetia.catcompanions.combat.CatArmorService;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;

public final class CatEquipmentService
{
    private CatEquipmentService()
    {
    }

    public static ItemStack getWeapon(Cat cat)
    {
        return cat.getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public static ItemStack getArmor(Cat cat)
    {
        return cat.getItemBySlot(EquipmentSlot.CHEST);
    }

    /**
     * An empty stack always passes, which lets callers clear the slot, as the drop mixin does with
     * ItemStack.EMPTY; any other stack must be a valid weapon or the slot stays unchanged and
     * false is returned.
     */
    public static boolean setWeapon(Cat cat, ItemStack stack)
    {
        if (!stack.isEmpty() && !isValidWeapon(stack))
        {
            return false;
        }
        cat.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return true;
    }

    public static boolean setArmor(Cat cat, ItemStack stack)
    {
        if (!stack.isEmpty() && !isValidArmor(stack))
        {
            return false;
        }
        cat.setItemSlot(EquipmentSlot.CHEST, stack);
        // Runs after the slot write so it sees the stack just equipped, including an empty one
        // when armor is removed.
        CatArmorService.applyArmorHealth(cat);
        return true;
    }

    public static boolean hasWeapon(Cat cat)
    {
        return isValidWeapon(getWeapon(cat));
    }

    /**
     * Items without durability count as usable whenever they are valid weapons. A damageable sword
     * needs more than one point left: with max 59 and damage 58 the remainder is 1, so this
     * returns false.
     */
    public static boolean hasUsableWeapon(Cat cat)
    {
        ItemStack weapon = getWeapon(cat);
        return isValidWeapon(weapon)
                && (!weapon.isDamageableItem() || weapon.getMaxDamage() - weapon.getDamageValue() > 1);
    }

    public static boolean hasArmor(Cat cat)
    {
        return isValidArmor(getArmor(cat));
    }

    public static boolean isValidWeapon(ItemStack stack)
    {
        return CatCompanionsApi.isCatWeapon(stack);
    }

    public static boolean isValidArmor(ItemStack stack)
    {
        return CatCompanionsApi.isCatArmor(stack);
    }
}
