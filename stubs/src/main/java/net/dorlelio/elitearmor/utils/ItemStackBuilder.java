package net.dorlelio.elitearmor.utils;

import net.dorlelio.elitearmor.EliteArmor;
import net.dorlelio.elitearmor.nbt.NBTItem;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** Stand-in for EliteArmor's ItemStackBuilder: the chain that builds a crate item. */
public class ItemStackBuilder {
    private final ItemStack item;

    public ItemStackBuilder(Material material) {
        item = new ItemStack(material);
    }

    public ItemStackBuilder setName(String name) {
        item.getItemMeta().setDisplayName(Chat.color(name));
        return this;
    }

    /** Adds the lines of the crate config's string list at the path, coloured. */
    public ItemStackBuilder addLoreCrate(String path) {
        for (String line : EliteArmor.getInstance().crate.getConfiguration().getStringList(path))
            item.getItemMeta().getLore().add(Chat.color(line));
        return this;
    }

    /** The tags go straight onto the item, so the chain goes on with this builder. */
    public ItemStackBuilder nbt() {
        return this;
    }

    public ItemStackBuilder set(String key, String value) {
        new NBTItem(item).setString(key, value);
        return this;
    }

    public ItemStack build() {
        return item;
    }
}
