package com.valnetia.catcompanions.mixin;

import com.valnetia.catcompanions.client.render.CatArmorFeatureRenderer;
import com.valnetia.catcompanions.client.render.CatMouthWeaponFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1451;
import net.minecraft.class_3680;
import net.minecraft.class_3883;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_929;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the armor and mouth-weapon layers to the cat renderer on the client.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_929.class)
public abstract class CatRendererMixin extends class_927<class_1451, class_3680<class_1451>> {
    protected CatRendererMixin(class_5617.class_5618 context, class_3680<class_1451> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    /**
     * Runs at the end of the constructor, so the added layers draw after all the layers the
     * renderer set up itself.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void catcompanions$addLayers(class_5617.class_5618 context, CallbackInfo ci) {
        // Armor is added first, so it is drawn before the weapon layer.
        this.method_4046(new CatArmorFeatureRenderer((class_3883) (class_929) (Object) this, context));
        this.method_4046(new CatMouthWeaponFeatureRenderer((class_3883) (class_929) (Object) this));
    }

    /**
     * These overrides widen the parameter types and cast back to class_1308. Passing any other
     * entity type would throw a ClassCastException.
     */
    protected float method_55832(class_1309 entity) {
        return super.method_55833((class_1308) (Object) entity);
    }

    protected boolean method_4055(class_1309 entity) {
        return super.method_4071((class_1308) (Object) entity);
    }

    protected float method_55831(class_1297 entity) {
        return super.method_55833((class_1308) (Object) entity);
    }

    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308) (Object) entity);
    }
}
