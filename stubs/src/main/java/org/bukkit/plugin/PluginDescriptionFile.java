package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's PluginDescriptionFile: plugin.yml. */
public class PluginDescriptionFile
{
	final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream)
	{
		// Nothing is validated here; Bukkit rejects a plugin.yml lacking name, version or main.
		yaml = new Yaml().load(stream);
	}

	public String getName()
	{
		return (String) yaml.get("name");
	}

	public String getVersion()
	{
		return String.valueOf(yaml.get("version"));
	}

	public String getMain()
	{
		return (String) yaml.get("main");
	}

	public Map<?, ?> getCommands()
	{
		return (Map<?, ?>) yaml.get("commands");
	}
}
