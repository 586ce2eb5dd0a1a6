/*
 * Replaces the damage argument at the start of LivingEntity.hurtServer: a cat gets whatever
 * CatArmorService.reduceDamage returns, and any other entity keeps its original amount.
 */
package com.valnetia.catcompanions.mixin;

import com.valnetia.catcompanions.combat.CatArmorService;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityDamageMixin
{
    /**
     * Runs before the game applies the damage, so a cat's armor lowers the amount it takes and
     * wears down.
     */
    @ModifyVariable(method = "hurtServer", at = @At("HEAD"), argsOnly = true)
    private float catcompanions$reduceCatDamage(float amount, ServerLevel level, DamageSource source)
    {
        // The mixin is merged into LivingEntity, so this cast through Object reaches the entity
        // being hurt.
        LivingEntity entity = (LivingEntity) (Object) this;
        if (!(entity instanceof Cat cat))
        {
            return amount;
        }

        return CatArmorService.reduceDamage(cat, level, source, amount);
    }
}
