// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and runs console commands.
package standin;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer extends Server {

    private final Player player = new Player();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer();
        server.start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine() && server.run(in.nextLine())) {
        }
        server.stop();
    }

    public void start() throws Exception {
        Properties description = new Properties();
        // Reads plugin.yml as Java properties, which accept "key: value" lines; a real server
        // parses YAML, so quoted or nested values would read differently here.
        try (InputStream yml = ClassLoader.getSystemResourceAsStream("plugin.yml")) {
            description.load(yml);
        }
        plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        Bukkit.setServer(this);
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    public boolean run(String line) throws Exception {
        String[] command = line.trim().split("\\s+");
        switch (command[0]) {
            case "craft" -> System.out.println(craft(Material.valueOf(command[1])));
            case "hold" -> player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(command[1])));
            case "hit" -> hit(Double.parseDouble(command[1]), Double.parseDouble(command[2]));
            case "stop" -> {
                return false;
            }
            default -> System.out.println("Unknown command: " + line);
        }
        return true;
    }

    /**
     * Only tries nine of one material and puts a match straight in hand; a real server matches
     * smaller shapes anywhere in the grid.
     */
    public ItemStack craft(Material material) {
        Material[] grid = new Material[9];
        Arrays.fill(grid, material);
        for (ShapedRecipe recipe : getRecipes().values()) {
            String shape = String.join("", recipe.getShape());
            boolean matches = shape.length() == grid.length;
            for (int i = 0; matches && i < grid.length; i++) {
                matches = recipe.getIngredientMap().get(shape.charAt(i)) == grid[i];
            }
            if (matches) {
                player.getInventory().setItemInMainHand(new ItemStack(recipe.getResult()));
                return player.getInventory().getItemInMainHand();
            }
        }
        return null;
    }

    public double hit(double damage, double health) throws ReflectiveOperationException {
        LivingEntity target = new LivingEntity();
        target.setHealth(health);
        getPluginManager().callEvent(new EntityDamageByEntityEvent(player, target, damage));
        target.setHealth(Math.max(0, target.getHealth() - damage));
        System.out.println("Target health: " + health + " -> " + target.getHealth());
        return target.getHealth();
    }
}
