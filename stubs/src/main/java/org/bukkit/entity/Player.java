package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** Stand-in for Bukkit's Player, which keeps and prints what it gets. */
public class Player implements CommandSender
{
	public GameMode gameMode = GameMode.SURVIVAL;
	public final List<String> permissions = new ArrayList<>();
	public final List<String> received = new ArrayList<>();

	public void sendMessage(String message)
	{
		received.add(message);
		System.out.println(message);
	}

	public boolean hasPermission(String name)
	{
		return permissions.contains(name);
	}

	public GameMode getGameMode()
	{
		return gameMode;
	}

	public Location getLocation()
	{
		return new Location();
	}

	/**
	 * Sounds, like opened inventories below, arrive as chat messages here; Bukkit sends neither to
	 * chat.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		sendMessage("Sound plays: " + sound);
	}

	public void openInventory(Inventory inventory)
	{
		sendMessage("Inventory opens: " + inventory);
	}
}
