// Stand-in for the game's cat model and its layer: plain boxes at the cat's part pivots.
package net.minecraft.client.model.animal.feline;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;

public class CatModel<T> extends AbstractFelineModel<T> {
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("minecraft", "cat"), "main");

	public CatModel(ModelPart root) {
		super(root);
	}

	/**
	 * The game's feline mesh also has two tail parts, ear and nose boxes, and texture offsets,
	 * while this stub builds only the head, the body and four legs.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		CubeListBuilder leg = CubeListBuilder.create().addBox(-1.0F, 0.0F, 1.0F, 2.0F, 10.0F, 2.0F);
		root.addOrReplaceChild("head", CubeListBuilder.create().addBox(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F), PartPose.offset(0.0F, 15.0F, -9.0F));
		root.addOrReplaceChild("body", CubeListBuilder.create().addBox(-2.0F, 3.0F, -8.0F, 4.0F, 16.0F, 6.0F),
				PartPose.offsetAndRotation(0.0F, 12.0F, -10.0F, (float) Math.PI / 2.0F, 0.0F, 0.0F));
		root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-1.2F, 14.1F, -5.0F));
		root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(1.2F, 14.1F, -5.0F));
		root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-1.1F, 18.0F, 5.0F));
		root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(1.1F, 18.0F, 5.0F));
		return LayerDefinition.create(mesh, 64, 32).apply(AdultCatModel.CAT_TRANSFORMER);
	}
}
