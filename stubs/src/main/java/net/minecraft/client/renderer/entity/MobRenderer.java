// Stand-in for the game's mob renderer: poses and draws the model with the entity's texture, then each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<LivingEntityRenderState>> implements RenderLayerParent<T, M> {
	protected final M model;
	private final float shadowRadius;
	private final List<RenderLayer<T, M>> layers = new ArrayList<>();

	protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	@Override
	public M getModel() {
		return model;
	}

	protected boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	public abstract Identifier getTextureLocation(T entity);

	/** Models are built upside down about the feet, as in the game. */
	public void render(T entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		LivingEntityRenderState state = new LivingEntityRenderState();
		state.yHeadRot = entity.getYRot();
		model.setupAnim(state);
		// Unlike the game, this stub does not turn the body by the entity's yaw before drawing,
		// and it draws no shadow.
		poseStack.pushPose();
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(0.0D, -1.501D, 0.0D);
		model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
		for (RenderLayer<T, M> layer : layers) {
			layer.render(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, 0.0F, entity.level().getGameTime(), state.yHeadRot, 0.0F);
		}
		poseStack.popPose();
	}

	protected float getShadowRadius(Mob entity) {
		return entity.isBaby() ? shadowRadius * 0.5F : shadowRadius;
	}

	/** The stand-in has no name tags. */
	protected boolean shouldShowName(Mob entity) {
		return false;
	}
}
