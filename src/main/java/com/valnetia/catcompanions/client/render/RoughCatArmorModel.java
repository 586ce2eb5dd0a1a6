/*
 * Defines a small armor model with four thin pieces, a back plate, a collar and two side plates,
 * all grouped under one "body" child on a 16 by 16 texture. getTexturedModelData builds the
 * geometry, and the constructor keeps the "body" child of the baked root. copyBodyTransform copies
 * another part's transform onto it, and method_2828 draws only that part. method_2819 is empty, so
 * the part's pose comes only from copyBodyTransform.
 */
package com.valnetia.catcompanions.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1451;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public final class RoughCatArmorModel extends class_583<class_1451> {
    private final class_630 body;

    public RoughCatArmorModel(class_630 root) {
        // The name must match the child added in getTexturedModelData, or the model cannot find
        // its body part.
        this.body = root.method_32086("body");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 root = modelData.method_32111();
        // The starting transform uses (0, 12, -10) and π/2 ≈ 1.5708 radians as its first angle.
        // copyBodyTransform overwrites it when called.
        root.method_32117(
                "body",
                class_5606.method_32108()
                        // Thin back plate.
                        .method_32101(0, 0).method_32097(-1.10f, 6.00f, -8.40f, 2.20f, 5.50f, 0.28f)
                        // Thin collar.
                        .method_32101(0, 0).method_32097(-0.90f, 2.80f, -8.20f, 1.80f, 0.30f, 1.35f)
                        // Thin side plates.
                        .method_32101(0, 0).method_32097(1.93f, 4.60f, -8.20f, 0.28f, 1.45f, 1.20f)
                        .method_32101(0, 0).method_32097(-2.21f, 4.60f, -8.20f, 0.28f, 1.45f, 1.20f),
                class_5603.method_32091(0.0f, 12.0f, -10.0f, (float) Math.PI / 2.0f, 0.0f, 0.0f)
        );
        return class_5607.method_32110(modelData, 16, 16);
    }

    /**
     * Left empty on purpose: animation inputs are ignored and the pose comes only from
     * copyBodyTransform.
     */
    @Override
    public void method_2819(class_1451 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
    }

    /**
     * Call this before method_2828 on each frame, or the plates are drawn with whatever transform
     * was last copied.
     */
    public void copyBodyTransform(class_630 body) {
        this.body.method_17138(body);
    }

    /**
     * Draws only the body part, passing light, overlay and colour through unchanged.
     */
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
        this.body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
