// Stand-in for the game's Registry: values by id, both ways.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<Identifier, T> byId = new HashMap<>();
	private final Map<T, Identifier> ids = new HashMap<>();

	/**
	 * Duplicate ids overwrite here; the game's registry throws.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public Identifier getKey(T value) {
		return ids.get(value);
	}

	public T getValue(Identifier id) {
		return byId.get(id);
	}
}
