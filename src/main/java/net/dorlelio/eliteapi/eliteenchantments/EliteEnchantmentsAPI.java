/*
 * Thin wrapper over the enchantments plugin's static enchant map: adding and removing look up a
 * CustomEnchant by its name key and hand the work to it, and each effect registration goes through
 * a new EffectRegistration.
 */
package net.dorlelio.eliteapi.eliteenchantments;

import java.util.HashMap;

import net.dorlelio.eliteenchantments.EliteEnchantments;
import net.dorlelio.eliteenchantments.enchantment.CustomEnchant;
import net.dorlelio.eliteenchantments.enchantment.effects.Effect;
import net.dorlelio.eliteenchantments.enchantment.effects.EffectRegistration;

import org.bukkit.inventory.ItemStack;

public class EliteEnchantmentsAPI {

    public ItemStack addEnchantment(ItemStack itemStack, String enchantment, int level) {
        // The name must match a key of the enchant map exactly, since HashMap lookup is
        // case-sensitive.
        return EliteEnchantments.getEnchantMap().get(enchantment).applyEnchantment(itemStack, level);
    }

    public HashMap<String, CustomEnchant> getEnchantments() {
        return EliteEnchantments.getEnchantMap();
    }

    public void removeEnchantment(ItemStack itemStack, String enchantment, int level) {
        EliteEnchantments.getEnchantMap().get(enchantment).removeEnchantment(itemStack, level);
    }

    public void registerEffect(String name, Effect effect) {
        new EffectRegistration().register(name, effect);
    }


}
