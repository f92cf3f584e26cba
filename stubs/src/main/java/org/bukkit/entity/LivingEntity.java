// Stand-in for the Bukkit API: an entity with health.
package org.bukkit.entity;

public class LivingEntity extends Entity {

    private double health;

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }
}
