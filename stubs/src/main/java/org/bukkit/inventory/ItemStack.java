// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** An amount of one item type, with its damage, its enchantments by name and level, and a name. */
public class ItemStack {
    private final Material type;
    private int amount;
    private final short durability;
    private final Map<String, Integer> enchantments = new LinkedHashMap<>();
    private String displayName;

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

    /** A copy of the item's meta; changes take effect through setItemMeta. */
    public ItemMeta getItemMeta() {
        ItemMeta meta = new ItemMeta();
        meta.setDisplayName(displayName);
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        displayName = meta == null ? null : meta.getDisplayName();
        return true;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** Like items have the same type, damage, enchantments and name, so they stack. */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && durability == other.durability
                && enchantments.equals(other.enchantments) && Objects.equals(displayName, other.displayName);
    }

    @Override
    public String toString() {
        return type + " x" + amount + (durability > 0 ? " damage " + durability : "")
                + (enchantments.isEmpty() ? "" : " enchanted " + enchantments)
                + (displayName == null ? "" : " named " + displayName);
    }
}
