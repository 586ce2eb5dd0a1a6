// Stand-in for the game's AttributeInstance: a base value plus its ADD_VALUE modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final double baseValue;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double getValue() {
		// Not clamped to the attribute's range, as the game does.
		return baseValue + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum();
	}

	public AttributeModifier getModifier(Identifier id) {
		return modifiers.get(id);
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		// Same id replaces here; the game throws.
		modifiers.put(modifier.id(), modifier);
	}

	public void removeModifier(Identifier id) {
		modifiers.remove(id);
	}
}
