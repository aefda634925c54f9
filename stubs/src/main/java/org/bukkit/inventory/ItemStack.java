package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for Bukkit's ItemStack. Besides type, durability and meta it keeps the item's NBT tags,
 * which the server stores on a real item and the NBTItem stand-ins read and write.
 */
public class ItemStack {
    private final Material type;
    private short durability;
    private ItemMeta itemMeta = new ItemMeta();
    private final Map<String, Object> nbtTags = new HashMap<>();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public ItemMeta getItemMeta() {
        return itemMeta;
    }

    public void setItemMeta(ItemMeta itemMeta) {
        this.itemMeta = itemMeta;
    }

    public Map<String, Object> getNbtTags() {
        return nbtTags;
    }
}
