package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/** Stand-in for Bukkit's Bukkit, set by a new Server. */
public class Bukkit
{
	static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static PluginManager getPluginManager()
	{
		return server.pluginManager;
	}

	/**
	 * Ignores owner, unlike Bukkit, which keeps it as the holder.
	 */
	public static Inventory createInventory(Player owner, int size, String title)
	{
		return new Inventory(size, title);
	}
}
