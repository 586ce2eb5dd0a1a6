// Stand-in for Fabric API's EntityModelLayerRegistry: a mod's model layers, baked by the game's renderer context.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class EntityModelLayerRegistry {
	private static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> LAYERS = new ConcurrentHashMap<>();

	private EntityModelLayerRegistry() {
	}

	public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) {
		LAYERS.put(location, provider);
	}

	public static TexturedLayerDefinitionProvider get(ModelLayerLocation location) {
		return LAYERS.get(location);
	}

	public interface TexturedLayerDefinitionProvider {
		LayerDefinition createModelData();
	}
}
