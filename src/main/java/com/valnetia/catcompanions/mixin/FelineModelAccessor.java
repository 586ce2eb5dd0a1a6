/*
 * Exposes six private model parts of AbstractFelineModel, namely the head, body and four legs, as
 * getters.
 */
package com.valnetia.catcompanions.mixin;

import net.minecraft.client.model.animal.feline.AbstractFelineModel;
import net.minecraft.client.model.geom.ModelPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractFelineModel.class)
public interface FelineModelAccessor
{
    /**
     * Each string must match a field name in AbstractFelineModel exactly, or the accessor fails
     * when the mixin is applied.
     */
    @Accessor("head")
    ModelPart catcompanions$head();

    @Accessor("body")
    ModelPart catcompanions$body();

    @Accessor("rightFrontLeg")
    ModelPart catcompanions$rightFrontLeg();

    @Accessor("leftFrontLeg")
    ModelPart catcompanions$leftFrontLeg();

    @Accessor("rightHindLeg")
    ModelPart catcompanions$rightHindLeg();

    @Accessor("leftHindLeg")
    ModelPart catcompanions$leftHindLeg();
}
