// Stand-in for the Bukkit API: the enchantments the plug-in uses.
package org.bukkit.enchantments;

public enum Enchantment {
    KNOCKBACK, FIRE_ASPECT, MENDING, DAMAGE_ALL, SWEEPING_EDGE, LOOT_BONUS_MOBS
}
