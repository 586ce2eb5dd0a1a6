// Stand-in for the game's EntityModel: a baked part tree, posed from a render state and drawn into a buffer.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public abstract class EntityModel<S> {
	protected final ModelPart root;
	private final Function<Identifier, RenderType> renderType;

	protected EntityModel(ModelPart root, Function<Identifier, RenderType> renderType) {
		this.root = root;
		this.renderType = renderType;
	}

	public RenderType renderType(Identifier texture) {
		return renderType.apply(texture);
	}

	public abstract void setupAnim(S state);

	public void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, int color) {
		root.render(poseStack, consumer, packedLight, packedOverlay, color);
	}
}
