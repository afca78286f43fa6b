// Stand-in of the Bukkit API, not the real one: only the members the plug-ins call.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/** A player's 36 slots, one of them held in the hand. */
public class PlayerInventory {
    public static final int SIZE = 36;

    private final ItemStack[] slots = new ItemStack[SIZE];
    private int heldSlot;

    /** The held item; AIR when that slot is empty. */
    public ItemStack getItemInHand() {
        ItemStack held = slots[heldSlot];
        return held == null ? new ItemStack(Material.AIR, 0) : held;
    }

    /** Replaces whatever is in the held slot. */
    public void setItemInHand(ItemStack item) {
        slots[heldSlot] = item == null || item.getType() == Material.AIR ? null : item;
    }

    public int getHeldItemSlot() {
        return heldSlot;
    }

    /** The 36 slots in order, null where a slot is empty. */
    public ItemStack[] getContents() {
        return slots.clone();
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    /**
     * Puts each item first onto like stacks, up to their stack size, then into empty slots from
     * the lowest on. Returns what did not fit, keyed by the item's place in the arguments.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            int max = item.getType().getMaxStackSize();
            int amount = item.getAmount();
            for (int s = 0; s < SIZE && amount > 0; s++) {
                if (item.isSimilar(slots[s]) && slots[s].getAmount() < max) {
                    int moved = Math.min(amount, max - slots[s].getAmount());
                    slots[s].setAmount(slots[s].getAmount() + moved);
                    amount -= moved;
                }
            }
            for (int s = 0; s < SIZE && amount > 0; s++) {
                if (slots[s] == null) {
                    int moved = Math.min(amount, max);
                    slots[s] = copy(item, moved);
                    amount -= moved;
                }
            }
            if (amount > 0) {
                left.put(i, copy(item, amount));
            }
        }
        return left;
    }

    /**
     * Takes each item's amount of like items from the lowest slots on. Returns what could not be
     * taken, keyed by the item's place in the arguments.
     */
    public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            int amount = item.getAmount();
            for (int s = 0; s < SIZE && amount > 0; s++) {
                if (item.isSimilar(slots[s])) {
                    int taken = Math.min(amount, slots[s].getAmount());
                    slots[s].setAmount(slots[s].getAmount() - taken);
                    if (slots[s].getAmount() == 0) {
                        slots[s] = null;
                    }
                    amount -= taken;
                }
            }
            if (amount > 0) {
                left.put(i, copy(item, amount));
            }
        }
        return left;
    }

    private static ItemStack copy(ItemStack item, int amount) {
        ItemStack copy = new ItemStack(item.getType(), amount, item.getDurability());
        item.getEnchantments().forEach(copy::addEnchantment);
        copy.setItemMeta(item.getItemMeta());
        return copy;
    }
}
