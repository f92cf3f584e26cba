/*
 * Drives the SuperHoe plug-in end to end through ConsoleServer, which loads and enables it before
 * each test while System.out is captured, so broadcasts can be read back as console text. craft
 * fills a grid with one material and puts the matching result in the server's own player's main
 * hand. hit then fires a damage event to the registered listener and afterwards subtracts the base
 * damage itself. Expected healths are therefore the base damage plus whatever the listener
 * removed.
 */
package me.melvonia.superhoe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

class SuperHoeTest {

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final ConsoleServer server = new ConsoleServer();

    @BeforeEach
    void start() throws Exception {
        // Server.broadcastMessage prints to System.out, so the redirect must come before start for
        // the enable message to be captured.
        System.setOut(new PrintStream(console, true));
        server.start();
    }

    @AfterEach
    void restore() {
        System.setOut(stdout);
    }

    @Test
    void enableBroadcastsAndRegistersRecipesAndListener() {
        assertTrue(console.toString().contains("Plugin Started :)"));
        // Server keeps recipes in a LinkedHashMap, so this also pins the order in which the
        // plug-in adds them.
        assertEquals(List.of("swh", "ssh", "sih", "sgh", "sdh", "snh"),
                server.getRecipes().keySet().stream().map(NamespacedKey::key).toList());
        assertInstanceOf(DealDouble.class, server.getPluginManager().getListeners().get(0));
    }

    @Test
    void craftingNineDiamondHoesGivesTheSuperDiamondHoe() {
        ItemMeta meta = server.craft(Material.DIAMOND_HOE).getItemMeta();
        assertEquals(ChatColor.DARK_AQUA + "Super Diamond Hoe", meta.getDisplayName());
        assertEquals(List.of(ChatColor.AQUA + "LEGENDARY",
                ChatColor.GRAY + "Deals DOUBLE the damage of a diamond sword"), meta.getLore());
        assertEquals(Map.of(Enchantment.DAMAGE_ALL, 15, Enchantment.FIRE_ASPECT, 5,
                Enchantment.MENDING, 15, Enchantment.SWEEPING_EDGE, 15), meta.getEnchants());
    }

    @Test
    void superHoeHitAddsTheExtraDamage() throws Exception {
        Player player = new Player();
        // hit uses ConsoleServer's own player, which craft already armed; this local player only
        // matters for the cancelled event below.
        player.getInventory().setItemInMainHand(server.craft(Material.DIAMOND_HOE));
        // 40 minus the base 3 leaves 37, so the listener must remove 11 more to reach 26.
        assertEquals(26, server.hit(3, 40));

        LivingEntity target = new LivingEntity();
        target.setHealth(40);
        EntityDamageByEntityEvent cancelled = new EntityDamageByEntityEvent(player, target, 3);
        cancelled.setCancelled(true);
        // PluginManager calls handlers on cancelled events too, so health staying at 40 means the
        // handler itself skips them.
        server.getPluginManager().callEvent(cancelled);
        assertEquals(40, target.getHealth());
    }

    @Test
    void disableBroadcastsTheStopMessage() {
        server.stop();
        assertTrue(console.toString().contains("Plugin Stopped :("));
    }

    @Test
    void multiplierOnlyWhenHitDamageExceedsTheHoeBase() throws Exception {
        server.craft(Material.DIAMOND_HOE);
        // 40 minus the base 8 leaves 32, so reaching 12 means the listener removed 20.
        assertEquals(12, server.hit(8, 40));
    }

    @Test
    void extraDamageIsCappedAtTheTargetsHealth() throws Exception {
        Player player = new Player();
        player.getInventory().setItemInMainHand(server.craft(Material.NETHERITE_HOE));
        LivingEntity target = new LivingEntity();
        target.setHealth(10);
        // callEvent alone never subtracts the base 2, so the whole drop from 10 comes from the
        // listener and must stop at 0.
        server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, target, 2));
        assertEquals(0, target.getHealth());
    }

    @Test
    void noExtraDamageWithoutPlayerSuperNameOrLivingTarget() throws Exception {
        LivingEntity target = new LivingEntity();
        target.setHealth(40);
        server.getPluginManager().callEvent(new EntityDamageByEntityEvent(new LivingEntity(), target, 3));
        assertEquals(40, target.getHealth());

        Player player = new Player();
        player.getInventory().setItemInMainHand(server.craft(Material.DIAMOND_HOE));
        server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, new Entity(), 3));

        // A plain hoe has empty meta, so 37 is exactly 40 minus the base 3 with nothing added.
        server.run("hold DIAMOND_HOE");
        assertEquals(37, server.hit(3, 40));
    }

    @Test
    void everyCraftedSuperHoeIsRecognisedByDealDouble() throws Exception {
        for (Material hoe : List.of(Material.WOODEN_HOE, Material.STONE_HOE, Material.IRON_HOE,
                Material.GOLDEN_HOE, Material.DIAMOND_HOE, Material.NETHERITE_HOE)) {
            server.craft(hoe);
            // With base damage 0, hit subtracts nothing, so any drop below 100 comes only from the
            // listener.
            assertTrue(server.hit(0, 100) < 100, hoe.name());
        }
    }
}
