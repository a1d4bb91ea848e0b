/*
 * Plugin entry point that holds the shared settings. Field initializers read Size and Text from
 * the config when the instance is built. onEnable then copies config defaults, saves them and
 * passes this instance to the command executor and the listener, which read and change size, text
 * and chest. onDisable clears the static handle and logs a banner.
 */
package me.BravaLin.RefillChest;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.fusesource.jansi.Ansi;

public class Main extends JavaPlugin implements Listener, CommandExecutor {
	
    /**
     * Static handle, set in onEnable and cleared in onDisable.
     */
    public static Main main = null;
	
	public final Logger logger = Logger.getLogger("Minecraft");
	
	/**
	 * Registers each given listener with the server's plugin manager under the given plugin; with
	 * no listeners it does nothing.
	 */
	public static void registerEvents(Plugin plugin, Listener... listeners)
	{
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}
	
	/**
	 * The row count from the config times 9 gives slots, for example Size 6 gives 54. This runs
	 * when the instance is built, before onEnable.
	 */
	int size = this.getConfig().getInt("Size") * 9;
	/**
	 * & codes are turned into section-sign colour codes, and the result is used directly as the
	 * inventory title.
	 */
	String text = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Text"));
	/**
	 * Starts as true whatever the config says, and changes only through the set chest command.
	 */
	boolean chest = true;  // true for chest, false for trapped chest
	
	public void onEnable()
	{
		main = this;
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "##########################" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "#  RefillChest v." + Bukkit.getPluginManager().getPlugin("RefillChest").getDescription().getVersion() + "   #" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "#       is Enabled.      #" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "#   Made By Alex_Smith   #" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "##########################" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		// copyDefaults followed by saveConfig writes any keys missing from the file, taking them
		// from the bundled default config.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		// The executor and the listener both receive this instance, so they share its fields and
		// its config.
		this.getCommand("refillchest").setExecutor(new Commands(this));
		registerEvents(this, new Listeners(this));
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	  
	public void onDisable()
	{
		// Clearing the static handle stops it from referring to the disabled plugin.
		main = null;
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "##########################" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "#  RefillChest v." + Bukkit.getPluginManager().getPlugin("RefillChest").getDescription().getVersion() + "   #" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "#       is Disabled.     #" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "#   Made By Alex_Smith   #" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
		logger.info(Ansi.ansi().fg(Ansi.Color.MAGENTA) + "##########################" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
	}
}
