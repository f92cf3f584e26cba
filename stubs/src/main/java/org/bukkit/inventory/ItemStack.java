// Stand-in for the Bukkit API: an item whose name, lore, flags and enchantments live on its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public ItemStack(ItemStack item) {
        this(item.type);
        meta = item.getItemMeta();
    }

    public Material getType() {
        return type;
    }

    /**
     * Gives an empty meta even for AIR, where Bukkit's gives null.
     */
    public ItemMeta getItemMeta() {
        return new ItemMeta(meta);
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = new ItemMeta(meta);
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        meta.getEnchants().put(enchantment, level);
    }

    @Override
    public String toString() {
        return type + " " + meta;
    }
}
