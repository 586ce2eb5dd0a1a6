// Stand-in for the game's creative tab keys.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> COMBAT = new ResourceKey<>(Identifier.parse("creative_mode_tab"), Identifier.parse("combat"));

	private CreativeModeTabs() {
	}
}
