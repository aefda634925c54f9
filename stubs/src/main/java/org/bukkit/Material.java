package org.bukkit;

/** Stand-in for Bukkit's Material: the item types the API and its tests use. */
public enum Material {
    AIR, PAPER, CHEST, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS, DIAMOND_SWORD, DIAMOND_AXE
}
