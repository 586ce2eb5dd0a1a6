// Stand-in for the game's RenderType: a kind of drawing with its texture.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(String name, Identifier texture) {
	/** Whether the texture file is on the classpath, where the game's resource loader looks. */
	public boolean textureFound() {
		return RenderType.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
	}
}
