package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player: only its inventory. */
public class Player {
    private final PlayerInventory inventory = new PlayerInventory();

    public PlayerInventory getInventory() {
        return inventory;
    }
}
