// Stand-in for the game's MeshDefinition: the root of a model's parts.
package net.minecraft.client.model.geom.builders;

import java.util.List;

import net.minecraft.client.model.geom.PartPose;

public final class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of(), PartPose.ZERO);

	public PartDefinition getRoot() {
		return root;
	}

	/** Scales the whole model about its feet (y = 24). */
	public MeshDefinition scaled(float scale) {
		root.pose = new PartPose(0.0F, 24.0F * (1.0F - scale), 0.0F, 0.0F, 0.0F, 0.0F, scale);
		return this;
	}
}
