package com.valnetia.catcompanions.client.render;

import com.valnetia.catcompanions.equipment.CatEquipmentService;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1451;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3680;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_582;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

/**
 * Client-only layer that draws the equipped weapon held in the cat's mouth, following the head.
 */
@Environment(EnvType.CLIENT)
public class CatMouthWeaponFeatureRenderer extends class_3887<class_1451, class_3680<class_1451>> {
    /**
     * The item renderer is taken once, when the layer is built, and reused for every frame.
     */
    private final class_918 itemRenderer = class_310.method_1551().method_1480();

    public CatMouthWeaponFeatureRenderer(class_3883<class_1451, class_3680<class_1451>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight, class_1451 cat, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        class_1799 weapon = CatEquipmentService.getWeapon(cat);
        // Stacks that are not valid weapons are skipped before any pose changes, so nothing needs
        // undoing.
        if (!CatEquipmentService.isValidWeapon(weapon)) {
            return;
        }

        class_630 head = CatModelParts.head((class_582) (Object) this.method_17165());
        // Push and pop must stay paired, so that the head transform and offsets do not leak into
        // later layers.
        poseStack.method_22903();
        // Applies the head part's pivot and rotation first, so the weapon turns with head yaw and
        // pitch.
        head.method_22703(poseStack);
        // These offsets and rotations are tuned as one group. The order matters, because each step
        // works in the frame left by the one before.
        poseStack.method_22904(0.0d, 0.223d, -0.93d);
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(-90.0f));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0f));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(35.0f));
        poseStack.method_22904(-0.60d, -0.40d, 0.125d);
        // Babies get a smaller item, 0.45 against 0.55 for adults.
        float scale = cat.method_6109() ? 0.45f : 0.55f;
        poseStack.method_22905(scale, scale, scale);
        this.itemRenderer.method_23177(cat, weapon, class_811.field_4319, false, poseStack, buffer, cat.method_37908(),
                packedLight, class_4608.field_21444, cat.method_5628());
        poseStack.method_22909();
    }
}
