/*
 * Holds the one model layer location for the cat armor geometry, which CatArmorFeatureRenderer
 * bakes its model from.
 */
package com.valnetia.catcompanions.client.render;

import com.valnetia.catcompanions.CatCompanions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.model.geom.ModelLayerLocation;

@Environment(EnvType.CLIENT)
public final class CatArmorModelLayers {
    public static final ModelLayerLocation CAT_ARMOR = new ModelLayerLocation(CatCompanions.id("cat_armor"), "main");

    /**
     * Constants only, so the class cannot be instantiated.
     */
    private CatArmorModelLayers() {
    }
}
