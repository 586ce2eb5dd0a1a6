// Stand-in for the game's feline model: head, body and four legs; the head turns with the head's yaw.
package net.minecraft.client.model.animal.feline;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public abstract class AbstractFelineModel<T> extends EntityModel<LivingEntityRenderState> {
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;

	protected AbstractFelineModel(ModelPart root) {
		super(root, RenderTypes::entityCutoutNoCull);
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.rightFrontLeg = root.getChild("right_front_leg");
		this.leftFrontLeg = root.getChild("left_front_leg");
		this.rightHindLeg = root.getChild("right_hind_leg");
		this.leftHindLeg = root.getChild("left_hind_leg");
	}

	/**
	 * Only the head's yaw is set here, while the game's feline model also pitches the head and
	 * swings the legs.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		head.yRot = (float) Math.toRadians(state.yHeadRot);
	}
}
