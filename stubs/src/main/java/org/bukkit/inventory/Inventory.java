package org.bukkit.inventory;

import java.util.*;

/** Stand-in for Bukkit's Inventory. */
public class Inventory
{
	final ItemStack[] contents;
	final String title;

	public Inventory(int size, String title)
	{
		contents = new ItemStack[size];
		this.title = title;
	}

	public void clear()
	{
		Arrays.fill(contents, null);
	}

	/**
	 * One empty slot per item, overflow dropped; Bukkit merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack... items)
	{
		for (ItemStack item : items) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0) {
				contents[slot] = item;
			}
		}
	}

	public String toString()
	{
		Map<Object, Integer> counts = new TreeMap<>();
		for (ItemStack item : contents) {
			if (item != null) {
				counts.merge(item.getType(), 1, Integer::sum);
			}
		}
		return "\"" + title + "\", " + contents.length + " slots holding " + counts;
	}
}
