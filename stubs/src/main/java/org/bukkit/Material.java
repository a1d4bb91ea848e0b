package org.bukkit;

/** Stand-in for Bukkit's Material. */
public enum Material
{
	CHEST, TRAPPED_CHEST, MUSHROOM_SOUP
}
