/*
 * Describes a cat armor mesh as thin plates attached to a head, a body and four legs, and draws it
 * in the live pose of a vanilla feline model. getTexturedModelData builds the layer, the
 * constructor looks up the six named parts from the baked root, and copyFrom copies each part's
 * transform from the cat model onto the matching armor part, which leaves setupAnim with nothing
 * to do.
 */
package com.valnetia.catcompanions.client.render;

import com.valnetia.catcompanions.mixin.FelineModelAccessor;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.animal.feline.AbstractFelineModel;
import net.minecraft.client.model.animal.feline.AdultCatModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public final class BlockbenchCatArmorModel extends EntityModel<LivingEntityRenderState> {
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;

	/**
	 * Each name passed to getChild must match a name given to addOrReplaceChild in
	 * getTexturedModelData; renaming only one side breaks the lookup when the model is built. The
	 * entity cutout render type discards fully transparent texels.
	 */
	public BlockbenchCatArmorModel(final ModelPart root) {
		super(root, RenderTypes::entityCutout);
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.rightFrontLeg = root.getChild("right_front_leg");
		this.leftFrontLeg = root.getChild("left_front_leg");
		this.rightHindLeg = root.getChild("right_hind_leg");
		this.leftHindLeg = root.getChild("left_hind_leg");
	}

	public static LayerDefinition getTexturedModelData() {
		final MeshDefinition modelData = new MeshDefinition();
		final PartDefinition root = modelData.getRoot();

		// Texture offsets run along row 0 and, once the body reaches u=500, continue on row 15
		// from u=0, all inside the 512 by 512 sheet declared at the end.
		final CubeListBuilder builder_head = CubeListBuilder.create()
				.texOffs(48 , 0).addBox(-2.62f , -0.70f , 0.01f , 0.20f , 2.00f , 2.00f) //Head Mask Area
				.texOffs(56 , 0).addBox(-2.59f , -0.45f , -0.20f , 0.20f , 1.50f , 2.00f)
				.texOffs(64 , 0).addBox(-2.58f , -0.25f , -0.60f , 0.20f , 1.10f , 2.00f)
				.texOffs(72 , 0).addBox(2.35f , -0.25f , -0.60f , 0.20f , 1.10f , 2.00f)
				.texOffs(80 , 0).addBox(2.37f , -0.45f , -0.20f , 0.20f , 1.50f , 2.00f)
				.texOffs(88 , 0).addBox(2.38f , -0.70f , 0.01f , 0.20f , 2.00f , 2.00f)
				.texOffs(188 , 0).addBox(-2.60f , -2.30f , -2.30f , 5.20f , 0.40f , 4.40f) //Helmet Area

				.texOffs(212 , 0).addBox(2.60f , -2.30f , -2.30f , 0.20f , 1.00f , 4.40f)
				.texOffs(226 , 0).addBox(-2.80f , -2.30f , -2.30f , 0.20f , 1.00f , 4.40f)
				.texOffs(240 , 0).addBox(-2.45f , -1.85f , 1.95f , 4.90f , 3.05f , 0.25f);
		// This pose only places the part until copyFrom first runs, because copyPose overwrites
		// the part's position, rotation and scale with those of the cat's matching part.
		root.addOrReplaceChild("head" , builder_head , PartPose.offsetAndRotation(0.0f , 15.0f , -9.0f , 0.0f , 0.0f , 0.0f));

		// Box coordinates are in the body's own frame, which the 1.5708 radian x rotation below
		// turns a quarter turn. A plate starting at y=7.10 with height 9 spans local y 7.10 to
		// 16.10, and that span runs along the cat's length rather than upward.
		final CubeListBuilder builder_body = CubeListBuilder.create()
				.texOffs(48 , 0).addBox(-2.40f , 2.60f , -8.10f , 4.80f , 0.40f , 3.00f) //Body Armor
				.texOffs(66 , 0).addBox(-2.52f , 3.00f , -8.09f , 0.60f , 2.80f , 2.00f)
				.texOffs(74 , 0).addBox(1.88f , 3.00f , -8.09f , 0.60f , 2.80f , 2.00f)
				.texOffs(82 , 0).addBox(-2.25f , 3.15f , -8.35f , 4.50f , 4.60f , 0.30f)

				.texOffs(96 , 0).addBox(-1.65f , 7.10f , -1.925f , 3.30f , 9.00f , 0.05f)
				.texOffs(108 , 0).addBox(-2.075f , 7.10f , -5.00f , 0.05f , 9.00f , 2.90f)
				.texOffs(118 , 0).addBox(2.025f , 7.10f , -5.00f , 0.05f , 9.00f , 2.90f)

				.texOffs(128 , 0).addBox(-2.075f , 14.50f , -7.65f , 0.05f , 1.50f , 2.30f)
				.texOffs(138 , 0).addBox(-2.075f , 12.30f , -7.65f , 0.05f , 1.50f , 2.30f)
				.texOffs(148 , 0).addBox(-2.075f , 7.10f , -7.65f , 0.05f , 3.90f , 2.30f)
				.texOffs(158 , 0).addBox(2.025f , 7.10f , -7.65f , 0.05f , 3.90f , 2.30f)
				.texOffs(168 , 0).addBox(2.025f , 12.30f , -7.65f , 0.05f , 1.50f , 2.30f)
				.texOffs(178 , 0).addBox(2.025f , 14.50f , -7.65f , 0.05f , 1.50f , 2.30f)

				.texOffs(392 , 0).addBox(-2.065f , 7.60f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(398 , 0).addBox(-2.065f , 8.90f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(404 , 0).addBox(-2.065f , 10.30f , -5.70f , 0.05f , 0.20f , 0.60f)

				.texOffs(410 , 0).addBox(2.015f , 7.60f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(416 , 0).addBox(2.015f , 8.90f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(422 , 0).addBox(2.015f , 10.30f , -5.70f , 0.05f , 0.20f , 0.60f)

				.texOffs(428 , 0).addBox(2.015f , 12.50f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(434 , 0).addBox(2.015f , 13.30f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(440 , 0).addBox(2.015f , 15.50f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(446 , 0).addBox(2.015f , 14.70f , -5.70f , 0.05f , 0.20f , 0.60f)

				.texOffs(452 , 0).addBox(-2.065f , 12.50f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(458 , 0).addBox(-2.065f , 13.30f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(464 , 0).addBox(-2.065f , 14.70f , -5.70f , 0.05f , 0.20f , 0.60f)
				.texOffs(470 , 0).addBox(-2.065f , 15.50f , -5.70f , 0.05f , 0.20f , 0.60f)

				.texOffs(476 , 0).addBox(-2.040f , 7.60f , -2.015f , 0.60f , 0.20f , 0.05f)
				.texOffs(482 , 0).addBox(-2.065f , 7.60f , -2.590f , 0.05f , 0.20f , 0.60f)
				.texOffs(488 , 0).addBox(2.015f , 7.60f , -2.590f , 0.05f , 0.20f , 0.60f)
				.texOffs(494 , 0).addBox(1.440f , 7.60f , -2.015f , 0.60f , 0.20f , 0.05f)
				.texOffs(500 , 0).addBox(1.440f , 14.60f , -2.015f , 0.60f , 0.20f , 0.05f)

				.texOffs(0 , 15).addBox(2.015f , 14.60f , -2.590f , 0.05f , 0.20f , 0.60f)
				.texOffs(6 , 15).addBox(2.015f , 11.60f , -2.590f , 0.05f , 0.20f , 0.60f)
				.texOffs(12 , 15).addBox(1.440f , 11.60f , -2.015f , 0.60f , 0.20f , 0.05f)

				.texOffs(18 , 15).addBox(-2.040f , 11.60f , -2.015f , 0.60f , 0.20f , 0.05f)
				.texOffs(24 , 15).addBox(-2.065f , 11.60f , -2.590f , 0.05f , 0.20f , 0.60f)

				.texOffs(30 , 15).addBox(-2.065f , 14.60f , -2.590f , 0.05f , 0.20f , 0.60f)
				.texOffs(36 , 15).addBox(-2.040f , 14.60f , -2.015f , 0.60f , 0.20f , 0.05f)
				.texOffs(42 , 15).addBox(-2.040f , 7.60f , -2.015f , 0.60f , 0.20f , 0.05f)
				.texOffs(48 , 15).addBox(-2.150f , 2.45f , -5.550f , 1.90f , 0.60f , 0.60f)
				.texOffs(56 , 15).addBox(0.25f , 2.45f , -5.55f , 1.90f , 0.60f , 0.60f);
		root.addOrReplaceChild("body" , builder_body , PartPose.offsetAndRotation(0.0f , 12.0f , -10.0f , 1.5708f , 0.0f , 0.0f));

		// Front leg plates mirror each other across x: the 0.18-wide side plate spans x -1.080 to
		// -0.900 here and 0.900 to 1.080 on the left front leg.
		final CubeListBuilder builder_right_front_leg = CubeListBuilder.create()
				.texOffs(254 , 0).addBox(-0.90f , 7.50f , -0.035f , 2.00f , 1.50f , 0.05f) //Front Right Leg Armor
				.texOffs(262 , 0).addBox(-0.905f , 7.50f , 1.985f , 1.99f , 1.50f , 0.05f)

				.texOffs(270 , 0).addBox(-1.080f , 6.90f , -0.100f , 0.18f , 2.30f , 2.200f)
				.texOffs(280 , 0).addBox(1.085f , 7.50f , -0.01f , 0.05f , 1.50f , 2.00f);
		root.addOrReplaceChild("right_front_leg" , builder_right_front_leg , PartPose.offsetAndRotation(-1.20f , 14.10f , -5.00f , 0.0f , 0.0f , 0.0f));

		final CubeListBuilder builder_left_front_leg = CubeListBuilder.create()
				.texOffs(288 , 0).addBox(-1.105f , 7.50f , 1.985f , 1.99f , 1.50f , 0.05f) //Front Left Leg Armor
				.texOffs(296 , 0).addBox(0.900f , 6.90f , -0.1f , 0.18f , 2.30f , 2.20f)
				.texOffs(306 , 0).addBox(-1.135f , 7.50f , -0.01f , 0.05f , 1.50f , 2.00f)

				.texOffs(314 , 0).addBox(-1.100f , 7.50f , -0.035f , 2.00f , 1.50f , 0.05f);
		root.addOrReplaceChild("left_front_leg" , builder_left_front_leg , PartPose.offsetAndRotation(1.20f , 14.10f , -5.00f , 0.0f , 0.0f , 0.0f));

		// Hind plates start at local y 3.60 and front plates at 7.50 because the hind leg pivots
		// sit lower, at 18.00 against 14.10. Both bands begin at 21.6 in model space (18.00 + 3.60
		// and 14.10 + 7.50).
		final CubeListBuilder builder_right_hind_leg = CubeListBuilder.create()
				.texOffs(358 , 0).addBox(-1.005f , 3.60f , 2.985f , 1.99f , 1.50f , 0.05f) //Hind Right Leg Armor
				.texOffs(366 , 0).addBox(0.985f , 3.60f , 0.99f , 0.05f , 1.50f , 2.00f)
				.texOffs(374 , 0).addBox(-1.035f , 3.60f , 0.99f , 0.05f , 1.50f , 2.00f)

				.texOffs(382 , 0).addBox(-1.000f , 3.60f , 0.965f , 2.00f , 1.50f , 0.05f);
		root.addOrReplaceChild("right_hind_leg" , builder_right_hind_leg , PartPose.offsetAndRotation(-1.10f , 18.00f , 5.00f , 0.0f , 0.0f , 0.0f));

		final CubeListBuilder builder_left_hind_leg = CubeListBuilder.create()
				.texOffs(324 , 0).addBox(-1.000f , 3.60f , 0.965f , 2.00f , 1.50f , 0.05f) //Hind Left Leg Armor
				.texOffs(334 , 0).addBox(-1.035f , 3.60f , 0.99f , 0.05f , 1.50f , 2.00f)
				.texOffs(342 , 0).addBox(0.985f , 3.60f , 0.99f , 0.05f , 1.50f , 2.00f)

				.texOffs(350 , 0).addBox(-1.005f , 3.60f , 2.985f , 1.99f , 1.50f , 0.05f);
		root.addOrReplaceChild("left_hind_leg" , builder_left_hind_leg , PartPose.offsetAndRotation(1.10f , 18.00f , 5.00f , 0.0f , 0.0f , 0.0f));

		// Applies the same mesh transform as the adult cat model, so the armor and the cat it
		// covers line up.
		return LayerDefinition.create(modelData , 512 , 512).apply(AdultCatModel.CAT_TRANSFORMER);
	}

	/**
	 * Left empty because the pose comes from copyFrom; the render state is not read.
	 */
	@Override
	public void setupAnim(final LivingEntityRenderState state) {
	}

	/**
	 * Must run before each draw, after the cat model is posed for that frame, or the armor keeps
	 * its last copied or default pose. The cast requires the feline model to carry the
	 * FelineModelAccessor mixin, otherwise it throws ClassCastException.
	 */
	public void copyFrom(final AbstractFelineModel<?> catModel) {
		final FelineModelAccessor accessor = (FelineModelAccessor)catModel;
		copyPose(this.head , accessor.catcompanions$head());
		copyPose(this.body , accessor.catcompanions$body());
		copyPose(this.rightFrontLeg , accessor.catcompanions$rightFrontLeg());
		copyPose(this.leftFrontLeg , accessor.catcompanions$leftFrontLeg());
		copyPose(this.rightHindLeg , accessor.catcompanions$rightHindLeg());
		copyPose(this.leftHindLeg , accessor.catcompanions$leftHindLeg());
	}

	/**
	 * Visibility and skipDraw are copied along with the transforms, so a part that is hidden or
	 * skipped on the cat is also hidden or skipped on the armor. Only the part itself is set; its
	 * cubes follow it.
	 */
	private static void copyPose(final ModelPart target , final ModelPart source) {
		target.x = source.x;
		target.y = source.y;
		target.z = source.z;
		target.xRot = source.xRot;
		target.yRot = source.yRot;
		target.zRot = source.zRot;
		target.xScale = source.xScale;
		target.yScale = source.yScale;
		target.zScale = source.zScale;
		target.visible = source.visible;
		target.skipDraw = source.skipDraw;
	}
}
