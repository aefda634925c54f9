/*
 * Plugin entry point that, when the server enables it, creates one instance each of the armor,
 * mask and enchantment API classes and keeps them in static fields, which other code reads through
 * the static getters.
 */
package net.dorlelio.eliteapi;

import net.dorlelio.eliteapi.eliteenchantments.EliteEnchantmentsAPI;

import org.bukkit.plugin.java.JavaPlugin;

public final class EliteAPI extends JavaPlugin {

    private static net.dorlelio.eliteapi.elitearmor.EliteAPI armorAPI;
    private static net.dorlelio.eliteapi.elitemasks.EliteAPI masksAPI;
    private static EliteEnchantmentsAPI enchantmentsAPI;


    @Override
    public void onEnable() {


        armorAPI = new net.dorlelio.eliteapi.elitearmor.EliteAPI();
        masksAPI = new net.dorlelio.eliteapi.elitemasks.EliteAPI();
        enchantmentsAPI = new EliteEnchantmentsAPI();

    }

    /**
     * Returns null until onEnable has run.
     */
    public static net.dorlelio.eliteapi.elitearmor.EliteAPI getArmorAPI() {
        return armorAPI;
    }

    public static net.dorlelio.eliteapi.elitemasks.EliteAPI getMasksAPI() {
        return masksAPI;
    }

    public static EliteEnchantmentsAPI getEnchantmentsAPI() {
        return enchantmentsAPI;
    }
}
