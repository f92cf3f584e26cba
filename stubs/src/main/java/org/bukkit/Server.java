// Stand-in for the Bukkit API: the server's recipes, plugin manager and console output.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<NamespacedKey, ShapedRecipe> recipes = new LinkedHashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Map<NamespacedKey, ShapedRecipe> getRecipes() {
        return recipes;
    }

    public void addRecipe(ShapedRecipe recipe) {
        recipes.put(recipe.getKey(), recipe);
    }

    /**
     * Only prints to standard output; Bukkit's sends to every online player and returns a count.
     */
    public void broadcastMessage(String message) {
        System.out.println(message);
    }
}
