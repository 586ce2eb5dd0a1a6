/*
 * Adds a mutable entity id to every LivingEntityRenderState through the CatRenderStateAccess
 * interface, so render code can tell which entity a state belongs to.
 */
package com.valnetia.catcompanions.mixin;

import com.valnetia.catcompanions.client.render.CatRenderStateAccess;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LivingEntityRenderState.class)
public class CatRenderStateAccessMixin implements CatRenderStateAccess
{
    @Unique
    private int catcompanions$entityId = -1;

    @Override
    public int catcompanions$getEntityId()
    {
        return this.catcompanions$entityId;
    }

    @Override
    public void catcompanions$setEntityId(int entityId)
    {
        this.catcompanions$entityId = entityId;
    }
}
