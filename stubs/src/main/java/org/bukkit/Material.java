// Stand-in for the Bukkit API: the item types the plug-in uses.
package org.bukkit;

public enum Material {
    AIR, WOODEN_HOE, STONE_HOE, IRON_HOE, GOLDEN_HOE, DIAMOND_HOE, NETHERITE_HOE
}
