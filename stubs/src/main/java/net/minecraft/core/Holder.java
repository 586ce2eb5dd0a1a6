// Stand-in for the game's Holder: a registered value, tested against tags.
package net.minecraft.core;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public record Holder<T>(T value, Identifier id) {
	public boolean is(TagKey<T> tag) {
		return id != null && tag.members().contains(id);
	}
}
