// Stand-in for the game's cat renderer: the cat model with the tabby texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.animal.feline.CatModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.feline.Cat;

public class CatRenderer extends MobRenderer<Cat, CatModel<Cat>> {
	public CatRenderer(EntityRendererProvider.Context context) {
		super(context, new CatModel<>(context.bakeLayer(CatModel.LAYER)), 0.4F);
	}

	@Override
	public Identifier getTextureLocation(Cat entity) {
		// Always tabby; the game picks the texture from the cat's variant.
		return Identifier.fromNamespaceAndPath("minecraft", "textures/entity/cat/tabby.png");
	}
}
