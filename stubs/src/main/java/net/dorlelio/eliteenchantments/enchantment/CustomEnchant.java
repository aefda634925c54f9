package net.dorlelio.eliteenchantments.enchantment;

import org.bukkit.inventory.ItemStack;

/** Stand-in for an EliteEnchantments enchant: applied as the lore line "<name> <level>". */
public class CustomEnchant {
    private final String name;

    public CustomEnchant(String name) {
        this.name = name;
    }

    public ItemStack applyEnchantment(ItemStack item, int level) {
        item.getItemMeta().getLore().add(name + " " + level);
        return item;
    }

    public void removeEnchantment(ItemStack item, int level) {
        item.getItemMeta().getLore().remove(name + " " + level);
    }
}
