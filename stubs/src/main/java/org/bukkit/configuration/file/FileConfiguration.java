package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

/** Stand-in for Bukkit's FileConfiguration: top-level YAML values over defaults. */
public class FileConfiguration
{
	final Map<String, Object> defaults;
	final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(InputStream defaults, File file)
	{
		this.defaults = new Yaml().load(defaults);
		if (file.exists()) {
			try (InputStream stream = Files.newInputStream(file.toPath())) {
				values.putAll(new Yaml().load(stream));
			}
			catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration options()
	{
		return this;
	}

	public FileConfiguration copyDefaults(boolean value)
	{
		if (value) {
			defaults.forEach(values::putIfAbsent);
		}
		return this;
	}

	Object get(String path)
	{
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public int getInt(String path)
	{
		// A missing or non-Integer value throws here; Bukkit gives 0 or the number's int value.
		return (Integer) get(path);
	}

	public String getString(String path)
	{
		return (String) get(path);
	}

	public boolean getBoolean(String path)
	{
		// A non-boolean throws here; Bukkit gives false.
		return (Boolean) get(path);
	}

	public void set(String path, Object value)
	{
		values.put(path, value);
	}

	public void save(File file)
	{
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, writer);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
