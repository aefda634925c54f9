/*
 * Writes land straight in the given item's tag map, while the library's NBTItem edits a copy that
 * getItem returns.
 */
package net.dorlelio.elitearmor.nbt;

import org.bukkit.inventory.ItemStack;

/** Stand-in for the NBT library EliteArmor ships: reads and writes the tags an item keeps. */
public class NBTItem {
    private final ItemStack item;

    public NBTItem(ItemStack item) {
        this.item = item;
    }

    public boolean hasNBTData() {
        return !item.getNbtTags().isEmpty();
    }

    public boolean hasKey(String key) {
        return item.getNbtTags().containsKey(key);
    }

    public String getString(String key) {
        Object value = item.getNbtTags().get(key);
        return value instanceof String ? (String) value : "";
    }

    public double getDouble(String key) {
        Object value = item.getNbtTags().get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public void setString(String key, String value) {
        item.getNbtTags().put(key, value);
    }

    public void setInteger(String key, int value) {
        item.getNbtTags().put(key, value);
    }

    public ItemStack getItem() {
        return item;
    }
}
