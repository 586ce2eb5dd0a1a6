// Stand-in for the game's adult cat model: its mesh transformer scales the feline mesh to a cat's size.
package net.minecraft.client.model.animal.feline;

import java.util.function.UnaryOperator;

import net.minecraft.client.model.geom.builders.MeshDefinition;

public final class AdultCatModel {
	public static final UnaryOperator<MeshDefinition> CAT_TRANSFORMER = mesh -> mesh.scaled(0.8F);

	private AdultCatModel() {
	}
}
