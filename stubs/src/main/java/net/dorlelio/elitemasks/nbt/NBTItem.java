package net.dorlelio.elitemasks.nbt;

import org.bukkit.inventory.ItemStack;

/** Stand-in for the NBT library EliteMasks ships: the same library as EliteArmor's. */
public class NBTItem extends net.dorlelio.elitearmor.nbt.NBTItem {
    public NBTItem(ItemStack item) {
        super(item);
    }
}
