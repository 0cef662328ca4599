// Part of the host that stands in for Forge: reads the mods' data and assets (JSON) from the classpath, as the game's resource loading does.
package net.minecraftforge.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class DataFiles {
	private static Map<String, String> language;
	private static final Map<ResourceLocation, Set<ResourceLocation>> ITEM_TAGS = new HashMap<>();

	@Nullable
	public static JsonObject json(String path) {
		try (InputStream in = DataFiles.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The en_us text of a key, from every assets/<ns>/lang/en_us.json on the classpath; the key itself when none has it. */
	public static synchronized String translate(String key) {
		// Only en_us is read, whatever language the game would have chosen.
		if (language == null) {
			language = new HashMap<>();
			for (String namespace : namespaces("assets")) {
				JsonObject lang = json("assets/" + namespace + "/lang/en_us.json");
				if (lang != null)
					lang.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
			}
		}
		return language.getOrDefault(key, key);
	}

	/** The item ids of an item tag, from data/<ns>/tags/items/<path>.json ("#" entries name other tags); empty when there is no file. */
	public static synchronized Set<ResourceLocation> itemTag(ResourceLocation tag) {
		Set<ResourceLocation> items = ITEM_TAGS.get(tag);
		if (items != null)
			return items;
		items = new HashSet<>();
		ITEM_TAGS.put(tag, Collections.emptySet());
		// Only the first such file on the classpath is read, and its replace and required fields
		// are ignored; the game merges the file from every pack and drops a missing optional
		// entry.
		JsonObject json = json("data/" + tag.m_135827_() + "/tags/items/" + tag.m_135815_() + ".json");
		if (json != null)
			for (JsonElement value : json.getAsJsonArray("values")) {
				String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
				if (id.startsWith("#"))
					items.addAll(itemTag(new ResourceLocation(id.substring(1))));
				else
					items.add(new ResourceLocation(id));
			}
		ITEM_TAGS.put(tag, items);
		return items;
	}

	/** The folder names directly under a top folder (assets or data), over every classpath root. */
	static Set<String> namespaces(String top) {
		Set<String> names = new TreeSet<>();
		try {
			for (URL url : Collections.list(DataFiles.class.getClassLoader().getResources(top))) {
				if (url.getProtocol().equals("file")) {
					try (Stream<Path> children = Files.list(Paths.get(url.toURI()))) {
						children.filter(Files::isDirectory).forEach(p -> names.add(p.getFileName().toString()));
					}
				} else if (url.getProtocol().equals("jar")) {
					((JarURLConnection) url.openConnection()).getJarFile().stream().map(e -> e.getName()).filter(n -> n.startsWith(top + "/"))
							.map(n -> n.substring(top.length() + 1)).filter(n -> n.indexOf('/') > 0).forEach(n -> names.add(n.substring(0, n.indexOf('/'))));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return names;
	}
}
