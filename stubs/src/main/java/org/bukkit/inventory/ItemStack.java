// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

/** An amount of one item type, with its damage and its enchantments by name and level. */
public class ItemStack {
    private final Material type;
    private int amount;
    private final short durability;
    private final Map<String, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    /** Damage taken; 0 for an untouched item. */
    public short getDurability() {
        return durability;
    }

    public Map<String, Integer> getEnchantments() {
        return Collections.unmodifiableMap(enchantments);
    }

    public void addEnchantment(String name, int level) {
        enchantments.put(name, level);
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** Like items have the same type and damage, so they stack. */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && durability == other.durability;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (durability > 0 ? " damage " + durability : "")
                + (enchantments.isEmpty() ? "" : " enchanted " + enchantments);
    }
}
