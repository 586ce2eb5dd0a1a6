/*
 * Hooks the end of LivingEntity.dropEquipment so a cat also drops its main-hand weapon.
 */
package com.valnetia.catcompanions.mixin;

import com.valnetia.catcompanions.equipment.CatEquipmentService;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityEquipmentDropMixin
{
    @Inject(method = "dropEquipment", at = @At("TAIL"))
    private void catcompanions$dropCatWeapon(ServerLevel level, CallbackInfo ci)
    {
        LivingEntity entity = (LivingEntity) (Object) this;
        // The hook runs for every living entity, so non-cats leave here unchanged.
        if (!(entity instanceof Cat cat))
        {
            return;
        }

        ItemStack weapon = CatEquipmentService.getWeapon(cat);
        // Stacks that fail the weapon check, including an empty main hand, are left in place and
        // not dropped.
        if (!CatEquipmentService.isValidWeapon(weapon))
        {
            return;
        }

        // A copy is spawned so the dropped entity owns a separate stack. The slot is then cleared,
        // so only one copy of the weapon leaves the cat.
        cat.spawnAtLocation(level, weapon.copy());
        CatEquipmentService.setWeapon(cat, ItemStack.EMPTY);
    }
}
