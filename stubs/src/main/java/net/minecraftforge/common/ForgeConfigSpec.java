// Stand-in for Forge's ForgeConfigSpec: values by path, read from and written to a TOML file through night-config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private Config config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		values.forEach(v -> v.spec = this);
	}

	/** Uses this config as the values' store; a missing or mistyped entry is set to its default. True when anything was corrected. */
	public boolean setConfig(Config config) {
		this.config = config;
		boolean corrected = false;
		for (ConfigValue<?> value : values) {
			Object stored = config.get(value.path);
			Object fixed = value.correct(stored);
			if (fixed != stored) {
				config.set(value.path, fixed);
				corrected = true;
			}
		}
		return corrected;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(currentPath);
			full.add(path);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(new ArrayList<>(values));
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		@SuppressWarnings("unchecked")
		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			// Rereads and corrects the stored entry on each call; Forge caches the value until the
			// config reloads.
			return (T) correct(spec.config.get(path));
		}

		public void set(T value) {
			spec.config.set(path, value);
		}

		Object correct(Object stored) {
			return stored != null && defaultValue.getClass().isInstance(stored) ? stored : defaultValue;
		}
	}
}
