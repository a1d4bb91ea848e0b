package org.bukkit;

/** Stand-in for Bukkit's Sound. */
public enum Sound
{
	FIREWORK_BLAST
}
