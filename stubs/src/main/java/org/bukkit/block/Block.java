/*
 * Holds only a fixed material set at construction, unlike Bukkit, where Block is an interface.
 */
package org.bukkit.block;

import org.bukkit.Material;

/** Stand-in for Bukkit's Block. */
public class Block
{
	final Material type;

	public Block(Material type)
	{
		this.type = type;
	}

	public Material getType()
	{
		return type;
	}
}
