// Stand-in for the game's Component: literal or translated text, formatted from assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;

public final class Component {
	private static final Map<String, Map<String, String>> LANGUAGES = new ConcurrentHashMap<>();

	private final String text;
	private final String key;
	private final Object[] args;
	private ChatFormatting style;

	private Component(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, null, new Object[0]);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(null, key, args);
	}

	/**
	 * Replaces any earlier formatting; the game adds each format to the style.
	 */
	public Component withStyle(ChatFormatting style) {
		this.style = style;
		return this;
	}

	public ChatFormatting getStyle() {
		return style;
	}

	/** The text as shown: a translation with its arguments put in, or the key itself where no language file has it. */
	public String getString() {
		if (key == null) {
			return text;
		}
		String[] parts = key.split("\\.");
		// Only the language file named by the key's second dot part is read, as mymod for
		// item.mymod.x; the game merges all loaded ones.
		String format = parts.length > 1 ? LANGUAGES.computeIfAbsent(parts[1], Component::load).get(key) : null;
		if (format == null) {
			return key;
		}
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			shown[i] = args[i] instanceof Component component ? component.getString() : args[i];
		}
		return String.format(format, shown);
	}

	private static Map<String, String> load(String namespace) {
		Map<String, String> entries = new HashMap<>();
		InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
		if (in != null) {
			JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
					.entrySet().forEach(entry -> entries.put(entry.getKey(), entry.getValue().getAsString()));
		}
		return entries;
	}

	@Override
	public String toString() {
		return getString();
	}
}
