// Stand-in for the game's ItemRenderer: records each item drawn with how large the pose makes it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class ItemRenderer {
	public final List<Rendered> rendered = new ArrayList<>();

	public void renderStatic(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
			MultiBufferSource buffer, Level level, int packedLight, int packedOverlay, int seed) {
		// Only the stack and the pose's x scale are recorded, while the game draws the item.
		rendered.add(new Rendered(stack, poseStack.last().getScale(new Vector3f()).x));
	}

	public record Rendered(ItemStack stack, float scale) {
	}
}
