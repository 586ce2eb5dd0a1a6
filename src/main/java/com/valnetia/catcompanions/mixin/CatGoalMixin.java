/*
 * Mixes into Cat to run the armor-health step at the end of every tick and to add a pounce attack
 * goal and three armed targeting goals. These are added after the cat's own goals are registered.
 */
package com.valnetia.catcompanions.mixin;

import com.valnetia.catcompanions.combat.ArmedCatAttackWithOwnerGoal;
import com.valnetia.catcompanions.combat.ArmedCatOwnerAttackedGoal;
import com.valnetia.catcompanions.combat.ArmedCatRevengeGoal;
import com.valnetia.catcompanions.combat.CatArmorService;
import com.valnetia.catcompanions.combat.CatPounceAttackGoal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Cat.class)
public abstract class CatGoalMixin extends TamableAnimal
{
    /**
     * Needed only so the class compiles as a TamableAnimal subclass, which exposes goalSelector
     * and targetSelector; Mixin merges the methods into Cat.
     */
    protected CatGoalMixin(EntityType<? extends TamableAnimal> entityType, Level level)
    {
        super(entityType, level);
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void catcompanions$applyArmorHealth(CallbackInfo ci)
    {
        // The double cast is needed because the compiler sees this mixin class, not Cat, as the
        // type of this.
        CatArmorService.applyArmorHealth((Cat) (Object) this);
    }

    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void catcompanions$addCombatGoals(CallbackInfo ci)
    {
        Cat cat = (Cat) (Object) this;
        this.goalSelector.addGoal(4, new CatPounceAttackGoal(cat));
        // Lower numbers win in the selectors. Defending the owner (2) outranks joining the owner's
        // attack (3), which outranks revenge (4).
        this.targetSelector.addGoal(2, new ArmedCatOwnerAttackedGoal(cat));
        this.targetSelector.addGoal(3, new ArmedCatAttackWithOwnerGoal(cat));
        this.targetSelector.addGoal(4, new ArmedCatRevengeGoal(cat));
    }
}
