/*
 * Draws the cat's equipped weapon as if held in its mouth. Each render call fetches the weapon
 * stack and skips it unless CatEquipmentService accepts it as valid. It then moves the pose stack
 * into the head part's space so the item follows head turns and nods. A fixed offset, three
 * rotations and a scale are applied before the item is drawn in the FIXED display context and the
 * pose is restored.
 */
package com.valnetia.catcompanions.client.render;

import com.valnetia.catcompanions.equipment.CatEquipmentService;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.animal.feline.CatModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.model.geom.ModelPart;
import com.mojang.math.Axis;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.client.renderer.entity.ItemRenderer;

@Environment(EnvType.CLIENT)
public class CatMouthWeaponFeatureRenderer extends RenderLayer<Cat, CatModel<Cat>> {
    /**
     * Fetched once when the layer is built, so the client instance must already exist when cat
     * renderers are constructed.
     */
    private final ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

    public CatMouthWeaponFeatureRenderer(RenderLayerParent<Cat, CatModel<Cat>> parent) {
        super(parent);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Cat cat, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack weapon = CatEquipmentService.getWeapon(cat);
        if (!CatEquipmentService.isValidWeapon(weapon)) {
            return;
        }

        ModelPart head = CatModelParts.head(this.getParentModel());
        poseStack.pushPose();
        head.translateAndRotate(poseStack);
        // These offsets and angles are tuned in head space. Order matters, because each rotation
        // turns the axes that the following translate moves along.
        poseStack.translate(0.0d, 0.223d, -0.93d);
        poseStack.mulPose(Axis.XP.rotationDegrees(-90.0f));
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
        poseStack.mulPose(Axis.ZP.rotationDegrees(35.0f));
        poseStack.translate(-0.60d, -0.40d, 0.125d);
        // Babies get 0.45 against 0.55 for adults, so the item is about 82% of adult size.
        float scale = cat.isBaby() ? 0.45f : 0.55f;
        poseStack.scale(scale, scale, scale);
        // The cat's entity id is passed as the seed, so an item with randomised model parts looks
        // the same for a given cat on every frame.
        this.itemRenderer.renderStatic(cat, weapon, ItemDisplayContext.FIXED, false, poseStack, buffer, cat.level(),
                packedLight, OverlayTexture.NO_OVERLAY, cat.getId());
        // Pairs with pushPose so that later layers see the pose as it was before this one.
        poseStack.popPose();
    }
}
