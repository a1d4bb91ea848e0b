package org.bukkit;

/** Stand-in for Bukkit's ChatColor. */
public enum ChatColor
{
	GREEN, DARK_GREEN, RED, DARK_RED;

	public String toString()
	{
		return "\u00A7" + "a2c4".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		// Keeps the code letter's case; Bukkit lowercases it.
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00A7");
	}
}
