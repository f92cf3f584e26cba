/*
 * Builds six enhanced hoe items and a crafting recipe for each. Every create method gives a hoe a
 * colored display name, rarity lore, hidden enchantments and enchantment levels beyond normal
 * limits, then stores it in a public static field. init runs all the create methods before the
 * recipe calls, because each recipe reads its field as the result; swapping the order would hand
 * null results to the recipes. The display names must stay identical to the list in DealDouble, or
 * crafted hoes lose the damage bonus.
 */
package me.melvonia.superhoe;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

        /**
         * Each field is null until init runs, then holds the stack that its recipe gives as the
         * result.
         */
        public static ItemStack superWoodenHoe;
        public static ItemStack superStoneHoe;
        public static ItemStack superIronHoe;
        public static ItemStack superGoldenHoe;
        public static ItemStack superDiamondHoe;
        public static ItemStack superNetheriteHoe;

        /**
         * Called when the plugin is enabled. The recipe keys are fixed strings, so every call
         * registers the same six keys again.
         */
        public static void init() {
            createSuperWoodHoe();
            createSuperStoneHoe();
            createSuperIronHoe();
            createSuperGoldenHoe();
            createSuperDiamondHoe();
            createSuperNetheriteHoe();

            // The key becomes the recipe's id. The material is the ingredient, and the result
            // stack keeps the same material.
            generateSuperHoeRecipe("swh",Material.WOODEN_HOE, superWoodenHoe);
            generateSuperHoeRecipe("ssh",Material.STONE_HOE, superStoneHoe);
            generateSuperHoeRecipe("sih",Material.IRON_HOE, superIronHoe);
            generateSuperHoeRecipe("sgh",Material.GOLDEN_HOE, superGoldenHoe);
            generateSuperHoeRecipe("sdh",Material.DIAMOND_HOE, superDiamondHoe);
            generateSuperHoeRecipe("snh",Material.NETHERITE_HOE, superNetheriteHoe);
        }

        public static void createSuperWoodHoe() {
            ItemStack hoe = new ItemStack(Material.WOODEN_HOE);
            ItemMeta hoeMeta = hoe.getItemMeta();

            // Java checks assertions only when the JVM's assertion flag is on. Without it, a null
            // meta fails on the next line with a NullPointerException.
            assert hoeMeta != null;
            hoeMeta.setDisplayName(ChatColor.DARK_GREEN + "Super Wood Hoe");
            // Hiding enchantments leaves the lore as the item's visible description.
            hoeMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.GREEN + "Common");
            lore.add(ChatColor.GRAY + "Deals DOUBLE the damage of a wooden sword");
            hoeMeta.setLore(lore);

            // Meta goes on before the enchantments. Setting hoeMeta afterwards would replace the
            // stack's meta with one that has no enchantments.
            hoe.setItemMeta(hoeMeta);
            // The unsafe variant skips level caps and item-type checks, which is what allows
            // Knockback 5 on a hoe.
            hoe.addUnsafeEnchantment(Enchantment.KNOCKBACK, 5);
            superWoodenHoe = hoe;
        }

        public static void createSuperStoneHoe() {
            ItemStack hoe = new ItemStack(Material.STONE_HOE);
            ItemMeta hoeMeta = hoe.getItemMeta();
            assert hoeMeta != null;
            hoeMeta.setDisplayName(ChatColor.DARK_BLUE + "Super Stone Hoe");
            hoeMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.BLUE + "Uncommon");
            lore.add(ChatColor.GRAY + "Deals DOUBLE the damage of a Stone sword");
            hoeMeta.setLore(lore);

            hoe.setItemMeta(hoeMeta);
            // Fire Aspect is not accepted on a hoe by the normal enchant checks, so this also
            // relies on the unsafe call.
            hoe.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 5);
            superStoneHoe = hoe;
        }

        public static void createSuperIronHoe() {
            ItemStack hoe = new ItemStack(Material.IRON_HOE);
            ItemMeta hoeMeta = hoe.getItemMeta();
            assert hoeMeta != null;
            hoeMeta.setDisplayName(ChatColor.DARK_PURPLE + "Super Iron Hoe");
            hoeMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.LIGHT_PURPLE + "Rare");
            lore.add(ChatColor.GRAY + "Deals DOUBLE the damage of a iron sword");
            hoeMeta.setLore(lore);

            hoe.setItemMeta(hoeMeta);
            hoe.addUnsafeEnchantment(Enchantment.MENDING, 5);
            // DAMAGE_ALL is Sharpness. It raises the damage DealDouble sees, which can lift the
            // hit above the hoe's base and so enlarge the multiplier.
            hoe.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
            superIronHoe = hoe;
        }

        public static void createSuperGoldenHoe() {
            ItemStack hoe = new ItemStack(Material.GOLDEN_HOE);
            ItemMeta hoeMeta = hoe.getItemMeta();
            assert hoeMeta != null;
            // Same color as the wooden hoe. DealDouble still tells them apart by the name text and
            // the material.
            hoeMeta.setDisplayName(ChatColor.DARK_GREEN + "Super Golden Hoe");
            hoeMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.GREEN + "Common");
            lore.add(ChatColor.GRAY + "Deals DOUBLE the damage of a golden sword");
            hoeMeta.setLore(lore);

            hoe.setItemMeta(hoeMeta);
            hoe.addUnsafeEnchantment(Enchantment.KNOCKBACK, 5);
            superGoldenHoe = hoe;
        }
        public static void createSuperDiamondHoe() {
            ItemStack hoe = new ItemStack(Material.DIAMOND_HOE);
            ItemMeta hoeMeta = hoe.getItemMeta();
            assert hoeMeta != null;
            hoeMeta.setDisplayName(ChatColor.DARK_AQUA + "Super Diamond Hoe");
            hoeMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.AQUA + "LEGENDARY");
            lore.add(ChatColor.GRAY + "Deals DOUBLE the damage of a diamond sword");
            hoeMeta.setLore(lore);

            hoe.setItemMeta(hoeMeta);

            // These levels go far past what enchanting normally gives, and only the unsafe call
            // accepts them.
            hoe.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 15);
            hoe.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 5);
            hoe.addUnsafeEnchantment(Enchantment.MENDING, 15);
            hoe.addUnsafeEnchantment(Enchantment.SWEEPING_EDGE, 15);
            superDiamondHoe = hoe;
        }
        public static void createSuperNetheriteHoe() {
            ItemStack hoe = new ItemStack(Material.NETHERITE_HOE);
            ItemMeta hoeMeta = hoe.getItemMeta();
            assert hoeMeta != null;
            hoeMeta.setDisplayName(ChatColor.RED + "Super Netherite Hoe");
            hoeMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.DARK_PURPLE + "MYTHICAL");
            lore.add(ChatColor.GRAY + "Deals DOUBLE the damage of a netherite sword");
            hoeMeta.setLore(lore);

            hoe.setItemMeta(hoeMeta);
            // These are the highest levels of the six, and LOOT_BONUS_MOBS (Looting) appears only
            // on this hoe.
            hoe.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 20);
            hoe.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 50);
            hoe.addUnsafeEnchantment(Enchantment.MENDING, 25);
            hoe.addUnsafeEnchantment(Enchantment.SWEEPING_EDGE, 30);
            hoe.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 15);
            superNetheriteHoe = hoe;
        }

        /**
         * Registers a 3x3 shaped recipe that takes nine plain hoes of the given material.
         * NamespacedKey.minecraft puts the key in the minecraft namespace rather than a plugin
         * namespace, so it must not clash with a built-in recipe id.
         */
        private static void generateSuperHoeRecipe(String key, Material ingredient, ItemStack result){

            ShapedRecipe recipe = new ShapedRecipe(NamespacedKey.minecraft(key), result);
            recipe.shape(
                    "iii",
                    "iii",
                    "iii");

            recipe.setIngredient('i', ingredient);

            // Adds the recipe to the server, so crafting grids match it from now on.
            Bukkit.getServer().addRecipe(recipe);
        }
}
