/*
 * Mixes into the vanilla cat renderer so that, once its constructor finishes, it also holds the
 * armor layer and the mouth-weapon layer. Extending MobRenderer lets the mixin call addLayer and
 * the superclass methods. The four extra methods take wider parameter types and forward to the Mob
 * versions after a cast.
 */
package com.valnetia.catcompanions.mixin;

import com.valnetia.catcompanions.client.render.CatArmorFeatureRenderer;
import com.valnetia.catcompanions.client.render.CatMouthWeaponFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.client.model.animal.feline.CatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.CatRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(CatRenderer.class)
public abstract class CatRendererMixin extends MobRenderer<Cat, CatModel<Cat>> {
    /**
     * Exists only so the class compiles against MobRenderer. Mixin does not run this constructor.
     */
    protected CatRendererMixin(EntityRendererProvider.Context context, CatModel<Cat> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    /**
     * Injected at TAIL so the renderer and its model are fully built before layers that read the
     * parent model are attached.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void catcompanions$addLayers(EntityRendererProvider.Context context, CallbackInfo ci) {
        // Layers render in the order they are added, so the armor is drawn before the weapon.
        this.addLayer(new CatArmorFeatureRenderer(this, context));
        this.addLayer(new CatMouthWeaponFeatureRenderer(this));
    }

    /**
     * These overrides widen the parameter types and cast back to Mob. Passing any other
     * entity type would throw a ClassCastException.
     */
    protected float getShadowRadius(LivingEntity entity) {
        return super.getShadowRadius((Mob) entity);
    }

    protected boolean shouldShowName(LivingEntity entity) {
        return super.shouldShowName((Mob) entity);
    }

    /**
     * The Entity-typed pair repeats the same forwarding for callers that hold only an Entity
     * reference.
     */
    protected float getShadowRadius(Entity entity) {
        return super.getShadowRadius((Mob) entity);
    }

    protected boolean shouldShowName(Entity entity) {
        return super.shouldShowName((Mob) entity);
    }
}
