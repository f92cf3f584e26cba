// Stand-in for the Bukkit API: a crafting recipe with a fixed grid shape.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {

    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape;
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public ItemStack getResult() {
        return result;
    }

    public String[] getShape() {
        return shape;
    }

    public Map<Character, Material> getIngredientMap() {
        return ingredients;
    }

    public void shape(String... shape) {
        this.shape = shape;
    }

    /**
     * No check here; Bukkit's throws unless the symbol appears in the shape, and returns the
     * recipe.
     */
    public void setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
    }
}
