// Stand-in for the game's renderer provider context: bakes model layers, the game's own or those registered through Fabric.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.client.model.animal.feline.CatModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public interface EntityRendererProvider {
	class Context {
		/** Throws for a layer never registered, as the game does. */
		public ModelPart bakeLayer(ModelLayerLocation location) {
			if (location.equals(CatModel.LAYER)) {
				return CatModel.createBodyLayer().bakeRoot();
			}
			EntityModelLayerRegistry.TexturedLayerDefinitionProvider provider = EntityModelLayerRegistry.get(location);
			if (provider == null) {
				throw new IllegalArgumentException("No model for layer " + location);
			}
			return provider.createModelData().bakeRoot();
		}
	}
}
