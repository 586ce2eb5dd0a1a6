/*
 * Replaces a cat's melee hit with a weapon attack when the cat may fight; otherwise the normal hit
 * runs.
 */
package com.valnetia.catcompanions.mixin;

import com.valnetia.catcompanions.combat.CatCombatService;
import com.valnetia.catcompanions.combat.CatTargetingService;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.feline.Cat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Cat.class)
public abstract class CatAttackMixin {
    @Inject(method = "doHurtTarget", at = @At("HEAD"), cancellable = true)
    private void catcompanions$weaponAttack(Entity target, CallbackInfoReturnable<Boolean> cir) {
        Cat cat = (Cat) (Object) this;
        // Returning without a value lets the original doHurtTarget run unchanged.
        if (!CatTargetingService.canFight(cat)) {
            return;
        }
        // Setting the return value cancels the original method, so only the weapon attack's result
        // counts.
        cir.setReturnValue(CatCombatService.attackWithWeapon(cat, target));
    }
}
