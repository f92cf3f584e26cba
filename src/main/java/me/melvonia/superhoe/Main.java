/*
 * Plugin entry point. On enable it announces startup, builds the hoes and recipes, then registers
 * the damage listener; on disable it announces shutdown.
 */
package me.melvonia.superhoe;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.broadcastMessage("Plugin Started :)");
        ItemCreator.init();
        getServer().getPluginManager().registerEvents(new DealDouble(), this);
    }

    @Override
    public void onDisable() {
        Bukkit.broadcastMessage("Plugin Stopped :(");
    }

}
