package com.valnetia.catcompanions.client.render;

import com.valnetia.catcompanions.CatCompanions;
import com.valnetia.catcompanions.equipment.CatEquipmentService;
import com.valnetia.catcompanions.item.CatArmorItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1451;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3680;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_582;

/**
 * Client-only layer that draws the equipped cat armor over the cat, using a texture picked by the
 * armor's tier.
 */
@Environment(EnvType.CLIENT)
public class CatArmorFeatureRenderer extends class_3887<class_1451, class_3680<class_1451>> {
    private final BlockbenchCatArmorModel armorModel;

    public CatArmorFeatureRenderer(class_3883<class_1451, class_3680<class_1451>> context, class_5617.class_5618 rendererContext) {
        super(context);
        this.armorModel = new BlockbenchCatArmorModel(rendererContext.method_32167(CatArmorModelLayers.CAT_ARMOR));
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight, class_1451 cat, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        class_1799 armor = CatEquipmentService.getArmor(cat);
        // Anything that is not a CatArmorItem, including an empty stack, draws nothing.
        if (!(armor.method_7909() instanceof CatArmorItem catArmor)) {
            return;
        }

        // Keep the custom model anchored to the vanilla ocelot/cat pose.
        this.armorModel.copyFrom((class_582) (Object) this.method_17165());
        // The texture path comes from the tier name, so each tier needs a matching PNG under
        // textures/entity/cat_armor.
        class_2960 texture = CatCompanions.id("textures/entity/cat_armor/" + catArmor.tierName() + ".png");
        class_4588 consumer = buffer.getBuffer(class_1921.method_23578(texture));
        // The -1 color argument is passed as the tint for the whole armor model.
        this.armorModel.method_2828(poseStack, consumer, packedLight, class_4608.field_21444, -1);
    }

}
