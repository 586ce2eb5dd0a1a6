/*
 * Draws a cat's equipped armor as an extra render layer over the cat model. On each render call it
 * reads the armor stack through CatEquipmentService and skips any stack whose item is not a
 * CatArmorItem. Otherwise it copies the parent model's current pose into the armor model and draws
 * it with a texture chosen by the item's tier name.
 */
package com.valnetia.catcompanions.client.render;

import com.valnetia.catcompanions.CatCompanions;
import com.valnetia.catcompanions.equipment.CatEquipmentService;
import com.valnetia.catcompanions.item.CatArmorItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.client.model.animal.feline.CatModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

@Environment(EnvType.CLIENT)
public class CatArmorFeatureRenderer extends RenderLayer<Cat, CatModel<Cat>> {
    private final BlockbenchCatArmorModel armorModel;

    public CatArmorFeatureRenderer(RenderLayerParent<Cat, CatModel<Cat>> parent, EntityRendererProvider.Context rendererContext) {
        super(parent);
        // The armor geometry is baked once here from the CAT_ARMOR layer location, so each render
        // call only poses and draws it.
        this.armorModel = new BlockbenchCatArmorModel(rendererContext.bakeLayer(CatArmorModelLayers.CAT_ARMOR));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Cat cat, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack armor = CatEquipmentService.getArmor(cat);
        if (!(armor.getItem() instanceof CatArmorItem catArmor)) {
            return;
        }

        // Keep the custom model anchored to the vanilla ocelot/cat pose.
        this.armorModel.copyFrom(this.getParentModel());
        // The path is rebuilt on each call from the tier name, so a tier named "iron" gives
        // textures/entity/cat_armor/iron.png in this mod's namespace, and each tier needs its own
        // texture file.
        Identifier texture = CatCompanions.id("textures/entity/cat_armor/" + catArmor.tierName() + ".png");
        // The cutout type discards transparent texels, and no-cull draws back faces too, which
        // keeps thin plates visible from either side.
        VertexConsumer consumer = buffer.getBuffer(RenderTypes.entityCutoutNoCull(texture));
        // -1 has every ARGB bit set, which is opaque white, so the texture is drawn untinted.
        this.armorModel.renderToBuffer(poseStack, consumer, packedLight, OverlayTexture.NO_OVERLAY, -1);
    }

}
