package net.dorlelio.eliteenchantments.enchantment.effects;

import net.dorlelio.eliteenchantments.EliteEnchantments;

/** Stand-in for EliteEnchantments' EffectRegistration: puts an effect into the registry. */
public class EffectRegistration {
    public void register(String name, Effect effect) {
        EliteEnchantments.getEffectMap().put(name, effect);
    }
}
