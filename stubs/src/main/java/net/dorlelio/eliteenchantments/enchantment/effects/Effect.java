package net.dorlelio.eliteenchantments.enchantment.effects;

/** Stand-in for EliteEnchantments' Effect: what a caller plug-in implements and registers. */
public interface Effect {
}
