package com.valnetia.catcompanions.client.render;

import com.valnetia.catcompanions.CatCompanions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public final class CatArmorModelLayers {
    /**
     * Layer key for the armor model; the baked part is fetched under this same id and "main" layer
     * name.
     */
    public static final class_5601 CAT_ARMOR = new class_5601(CatCompanions.id("cat_armor"), "main");

    private CatArmorModelLayers() {
    }
}
