// Stand-in for the game's RenderLayer: drawn after its renderer's model, for the same entity.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public abstract class RenderLayer<T, M> {
	private final RenderLayerParent<T, M> parent;

	public RenderLayer(RenderLayerParent<T, M> parent) {
		this.parent = parent;
	}

	public M getParentModel() {
		return parent.getModel();
	}

	public abstract void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing,
			float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
