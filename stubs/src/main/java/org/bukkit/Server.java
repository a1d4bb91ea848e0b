package org.bukkit;

import java.io.File;
import java.net.URL;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Bukkit server, enabling the plug-ins on the class path; its main is a console. */
public class Server
{
	public final File pluginsFolder;
	final PluginManager pluginManager = new PluginManager();

	public Server(File pluginsFolder) throws Exception
	{
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
		// Plugins come from each plugin.yml on the class path, not from jars in the plugins folder
		// as in Bukkit.
		for (URL url : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
			JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile(url.openStream()).getMain()).newInstance();
			pluginManager.plugins.put(plugin.getDescription().getName(), plugin);
			// Each plugin is enabled as soon as it is built; Bukkit loads all plugins before
			// enabling any.
			plugin.onEnable();
		}
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			Command command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		return false;
	}

	public boolean click(Player player, Action action, Material type) throws ReflectiveOperationException
	{
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, new Block(type));
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			System.out.println("The " + type + "'s own inventory opens.");
		}
		return event.isCancelled();
	}

	public void shutdown()
	{
		pluginManager.plugins.values().forEach(JavaPlugin::onDisable);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		Player player = new Player();
		player.permissions.addAll(Arrays.asList("refillchest.set", "refillchest.open"));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine();
			String[] words = line.split(" ");
			try {
				if (words[0].equals("click")) {
					server.click(player, Action.RIGHT_CLICK_BLOCK, Material.valueOf(words[1]));
				}
				else if (words[0].equals("gamemode")) {
					player.gameMode = GameMode.valueOf(words[1]);
				}
				else if (!server.dispatchCommand(line.startsWith("/") ? player : System.out::println, line.replaceFirst("^/", ""))) {
					System.out.println("Unknown command: " + line);
				}
			}
			catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("Unknown: " + line);
			}
		}
		server.shutdown();
	}
}
