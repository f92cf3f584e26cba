/*
 * Adds bonus damage when a player hits a living entity with one of the six super hoes. A hoe
 * qualifies only if its material and its display name both match. The four lists run in parallel,
 * so the material's index in tooltypes picks the same tier's name, sword rate and hoe rate. The
 * bonus is taken straight off the target's health rather than added to the event's damage, and it
 * is capped so health stops at zero. The lists are rebuilt on every hit.
 */
package me.melvonia.superhoe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class DealDouble implements Listener {

    @EventHandler
    public void onHit(EntityDamageByEntityEvent event) {
        // Cancelled hits and hits whose damager is not a Player, such as a projectile entity,
        // leave the damage unchanged.
        if (event.isCancelled() || !(event.getDamager() instanceof Player)) {
            return;
        }
        Player damager= (Player) event.getDamager();
        Entity damagee = event.getEntity();
        // dmg is what this hit already deals. The extra damage is sized so that dmg plus extra
        // reaches the target total.
        double dmg = event.getDamage();

        // It stays 1 unless the hit is stronger than the hoe's base damage.
        double multiplier = 1;

        // An empty hand gives an AIR stack, which fails the material check before getItemMeta is
        // ever reached.
        ItemStack weapon = damager.getInventory().getItemInMainHand();
        Material type = weapon.getType();

        // The order is the index key for the other three lists, so an entry added here needs one
        // at the same position in each of them.
        List<Material> tooltypes = new ArrayList<>();
        tooltypes.add(Material.WOODEN_HOE);
        tooltypes.add(Material.STONE_HOE);
        tooltypes.add(Material.IRON_HOE);
        tooltypes.add(Material.GOLDEN_HOE);
        tooltypes.add(Material.DIAMOND_HOE);
        tooltypes.add(Material.NETHERITE_HOE);

        // These must equal ItemCreator's names exactly, color code included. contains checks all
        // six names, so a wooden hoe carrying the netherite hoe's name still qualifies and uses
        // the wooden rates.
        List<String> displaynames = new ArrayList<>();
        displaynames.add(ChatColor.DARK_GREEN+"Super Wood Hoe");
        displaynames.add(ChatColor.DARK_BLUE+"Super Stone Hoe");
        displaynames.add(ChatColor.DARK_PURPLE+"Super Iron Hoe");
        displaynames.add(ChatColor.DARK_GREEN+"Super Golden Hoe");
        displaynames.add(ChatColor.DARK_AQUA+"Super Diamond Hoe");
        displaynames.add(ChatColor.RED+"Super Netherite Hoe");

        // Per-tier sword damage. The hit's target total is twice this value.
        List<Double> sworddamagerates = new ArrayList<>();
        sworddamagerates.add(4.0);
        sworddamagerates.add(5.0);
        sworddamagerates.add(6.0);
        sworddamagerates.add(4.0);
        sworddamagerates.add(7.0);
        sworddamagerates.add(8.0);

        // Per-tier hoe base damage and the divisor for the multiplier, so no entry may be zero.
        List<Double> hoedamagerates = new ArrayList<>();
        hoedamagerates.add(1.0);
        hoedamagerates.add(2.0);
        hoedamagerates.add(3.0);
        hoedamagerates.add(1.0);
        hoedamagerates.add(4.0);
        hoedamagerates.add(4.0);

        if(tooltypes.contains(type) &&
                displaynames.contains(Objects.requireNonNull(weapon.getItemMeta()).getDisplayName()) &&
                damagee instanceof LivingEntity) {
            // Scales the bonus when the hit's damage exceeds the hoe's base value. Diamond with dmg
            // 8: multiplier 8/4 = 2, extraDamage 7*2*2-8 = 20. With dmg 3 the multiplier stays 1,
            // giving 7*2-3 = 11.
            if (dmg > hoedamagerates.get(tooltypes.indexOf(type))) {
                // For example, an iron hoe hit of 4.5 gives 4.5 / 3 = 1.5.
                multiplier = dmg / hoedamagerates.get(tooltypes.indexOf(type));
            }
            // extra damage so the hit totals twice the matching sword's damage, scaled like the hoe hit
            double extraDamage = sworddamagerates.get(tooltypes.indexOf(type)) * 2 * multiplier - dmg;

            // For example, a target with 5 health and an extra of 11 gets an extra of 5, which
            // leaves it at 0 health.
            if (((LivingEntity) damagee).getHealth() - extraDamage < 0) {
                extraDamage = ((LivingEntity) damagee).getHealth();
            }

            ((LivingEntity) damagee).setHealth(((LivingEntity) damagee).getHealth() - extraDamage);
        }
    }
}
