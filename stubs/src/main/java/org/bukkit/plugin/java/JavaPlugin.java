package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

/** Stand-in for Bukkit's JavaPlugin, which knows its plugin.yml and config once constructed. */
public class JavaPlugin implements Plugin
{
	final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	final File configFile = new File(Bukkit.getServer().pluginsFolder, description.getName() + "/config.yml");
	/**
	 * Config is read once at construction; Bukkit reads it on the first getConfig call.
	 */
	final FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), configFile);
	final Map<String, Command> commands = new HashMap<>();

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public Command getCommand(String name)
	{
		return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveConfig()
	{
		// Write failures throw here; Bukkit logs them.
		config.save(configFile);
	}
}
