/*
 * Handles the refillchest command for players. With at least three arguments and the set
 * permission, "set size|text|chest <value>" checks the value, writes it to the plugin config,
 * saves the config and updates the matching field on the shared Main instance, so the chest
 * listener uses the new value without a reload. With fewer arguments, players who have the
 * permission get usage lines. Console senders are refused.
 */
package me.BravaLin.RefillChest;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	
	
	/**
	 * Shared plugin instance whose config and size, text and chest fields this executor changes.
	 */
	Main main = null;
	
	public Commands(Main instance) {
		this.main = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		
		// The body runs only when the label typed is refillchest; any other label skips to return
		// true.
		if (CommandLabel.equalsIgnoreCase("refillchest"))
		{
			if (!(sender instanceof Player)) {
				sender.sendMessage("Console cannot use this command!");
				// Returning false makes Bukkit send the command's usage message from plugin.yml.
				return false;
			}
			
			Player p = (Player) sender;
				
				// Every set form needs a subcommand, a key and a value, so three is the minimum;
				// extra words matter only for text.
				if (args.length >= 3) {

					//////////////////////////////// /refillchest set
						
					if (args[0].equalsIgnoreCase("set")) {
						
						if (!p.hasPermission("refillchest.set")) {
							p.sendMessage(ChatColor.RED + "You do not have permission for this command.");
						}
						else {
							
							////////////////////////// /refillchest set size
							
							if (args[1].equalsIgnoreCase("size"))
							{
								// Only the literal strings 1 to 6 pass, so parseInt cannot throw
								// and the chest stays between one and six rows.
								if (args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6")) {
										int number = Integer.parseInt(args[2]);
										main.getConfig().set("Size", number);
										main.saveConfig();
										// Stored as slots: size 3 becomes 27, which the listener
										// uses both for createInventory and for the soup count.
										main.size = number * 9;
										// size/9 recovers the row count, for example 27/9 = 3.
										p.sendMessage(ChatColor.GREEN + "Refill chest has been set to size: " + ChatColor.DARK_GREEN + main.size/9 + ChatColor.GREEN + " (" + main.size + " slots).");
								}
								else {
									p.sendMessage(ChatColor.DARK_RED + "Error: " + ChatColor.RED + "Refill chest size must be a number from 1-6.");
								}
							}
							
							////////////////////////// /refillchest set text
							
								if (args[1].equalsIgnoreCase("text"))
								{
									// Rejoins every word from index 2 with single spaces, so "set
									// text &aFree Soup" gives "&aFree Soup".
									StringBuilder str = new StringBuilder(args[2]);
									for (int i = 3; i < args.length; i++) {
										str.append(' ').append(args[i]);
									}
									String msg = str.toString();
									
									// Length is counted on the raw text including & codes, so
									// "&aFree Soup" counts as 11 characters.
									if (msg.length() >= 33) {
										p.sendMessage(ChatColor.DARK_RED + "Error: " + ChatColor.RED + "Refill chest can only be up to 32 digits long.");
									}
									else {
										// The raw text with & codes is saved, while the in-memory
										// copy holds translated colour codes for the inventory
										// title.
										main.getConfig().set("Text", msg);
										main.saveConfig();
										main.text = ChatColor.translateAlternateColorCodes('&', msg);
										p.sendMessage(ChatColor.GREEN + "Refill chest text changed to: " + ChatColor.DARK_GREEN + main.text);
									}
								}
							
							////////////////////////////////// /refillchest set chest
								
								if (args[1].equalsIgnoreCase("chest"))
								{
									// Only true or false, in any case, pass, because parseBoolean
									// would turn any other word into false.
									if (args[2].equalsIgnoreCase("true") || args[2].equalsIgnoreCase("false")) {
										boolean bool = Boolean.parseBoolean(args[2]);
										main.getConfig().set("Chest", bool);
										main.saveConfig();
										// The listener reads the Chest key from the config itself,
										// and the set call above has already updated that in
										// memory.
										main.chest = bool;
										p.sendMessage(ChatColor.GREEN + "Refill chest has set chests to: " + ChatColor.DARK_GREEN + main.chest);
									}
									else {
										p.sendMessage(ChatColor.DARK_RED + "Error: " + ChatColor.RED + "Must be either true or false.");
									}
								}
							}
						}
					}
				else {
					// Usage lines are shown only to players who have the set permission.
					if (!p.hasPermission("refillchest.set")) {
						p.sendMessage(ChatColor.RED + "You do not have permission for this command.");
					}
					else {
					p.sendMessage(ChatColor.DARK_GREEN + "/refillchest set text <message>" + ChatColor.GREEN + ": Set the text inside the Refill Chest.");
					p.sendMessage(ChatColor.DARK_GREEN + "/refillchest set size <number 1-6>" + ChatColor.GREEN + ": Set the size of the Refill Chest.");
					}
				}
			}
		// Every path that reaches here returns true, so Bukkit adds no usage message after these
		// replies.
		return true;	
		}
}
