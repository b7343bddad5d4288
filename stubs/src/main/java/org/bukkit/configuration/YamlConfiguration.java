/*
 * Holds YAML maps read by SnakeYAML; get ignores the defaults until copyDefaults(true) merges them
 * in, unlike Bukkit, whose get falls back to defaults.
 */
package org.bukkit.configuration;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YamlConfiguration; holds plugin.yml too. */
public class YamlConfiguration {
	private final Map<String, Object> root, defaults;

	public YamlConfiguration(InputStream in, InputStream defaultsIn) {
		root = in == null ? new LinkedHashMap<>() : new Yaml().load(in);
		defaults = defaultsIn == null ? null : new Yaml().load(defaultsIn);
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map) value).get(key) : null;
		}
		return value;
	}

	public void set(String path, Object value) {
		Map map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			map = (Map) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		map.compute(keys[keys.length - 1], (key, old) -> value);
	}

	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			merge(defaults, root);
		}
	}

	private static void merge(Map from, Map to) {
		from.forEach((key, value) -> {
			Object old = to.putIfAbsent(key, value);
			if (old instanceof Map && value instanceof Map) {
				merge((Map) value, (Map) old);
			}
		});
	}

	public String saveToString() {
		return new Yaml().dumpAsMap(root);
	}

	public String getName() {
		return (String) get("name");
	}

	public String getVersion() {
		return (String) get("version");
	}

	public List<String> getAuthors() {
		return (List<String>) get("authors");
	}
}
