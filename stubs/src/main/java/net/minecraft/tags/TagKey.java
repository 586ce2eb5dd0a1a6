// Stand-in for the game's TagKey; members are read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<?> registry, Identifier location) {
	private static final Map<TagKey<?>, Set<Identifier>> LOADED = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<?> registry, Identifier location) {
		return new TagKey<>(registry, location);
	}

	/** The tag's member ids on the classpath; a tag with no file is empty. */
	public Set<Identifier> members() {
		return LOADED.computeIfAbsent(this, TagKey::load);
	}

	private Set<Identifier> load() {
		Set<Identifier> members = new HashSet<>();
		String file = "data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + location.getPath() + ".json";
		InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file);
		if (in != null) {
			// Entries are taken as plain ids: a "#" tag reference is not expanded and an object
			// entry fails, though the game accepts both.
			JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")
					.forEach(value -> members.add(Identifier.parse(value.getAsString())));
		}
		return members;
	}
}
