package net.dorlelio.elitearmor.utils;

import org.bukkit.inventory.ItemStack;

/** Stand-in for EliteArmor's EnchantmentTarget: WEAPON takes swords and axes. */
public enum EnchantmentTarget {
    WEAPON;

    public boolean includes(ItemStack item) {
        String type = item.getType().name();
        return type.endsWith("_SWORD") || type.endsWith("_AXE");
    }
}
