/*
 * Turns a right-click on the selected chest type into a free refill. A non-creative player with
 * refillchest.open does not open the block. Instead they get a new virtual inventory filled with
 * mushroom soup, with its size and title taken from the shared Main fields.
 */
package me.BravaLin.RefillChest;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Listeners implements Listener {

	Main main = null;
	
	public Listeners(Main instance) {
		this.main = instance;
	}
	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	 public void onChestClick(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Chest true selects plain chests and false selects trapped chests, so only one type
			// triggers at a time.
			if ((e.getClickedBlock().getType() == Material.CHEST && main.getConfig().getBoolean("Chest")) || (e.getClickedBlock().getType() == Material.TRAPPED_CHEST && !main.getConfig().getBoolean("Chest"))) {
				// Creative players skip all of this and open the block normally.
				if ((p.getGameMode() != GameMode.CREATIVE)) {
					if (p.hasPermission("refillchest.open")) {
						// Cancelling keeps the real chest from opening, so its contents are left
						// alone.
						e.setCancelled(true);
						p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 1, 1);
						// A new inventory is built on each click, so items taken before never
						// carry over.
						Inventory refillchest = Bukkit.createInventory(p, main.size, main.text);
						refillchest.clear();
						// Soup does not stack, so one addItem per slot fills every slot, for
						// example 27 bowls for three rows.
						for (int i = 0; i < main.size; i++)
						{
							refillchest.addItem(new ItemStack(Material.MUSHROOM_SOUP));
							
						}
						p.openInventory(refillchest);
					}
				}
			}
		}
	}
}
