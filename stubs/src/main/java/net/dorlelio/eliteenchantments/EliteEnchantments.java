package net.dorlelio.eliteenchantments;

import java.io.File;
import java.util.HashMap;

import net.dorlelio.eliteenchantments.enchantment.CustomEnchant;
import net.dorlelio.eliteenchantments.enchantment.effects.Effect;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the EliteEnchantments plug-in: the enchants named in enchants.yml and the registered effects. */
public class EliteEnchantments extends JavaPlugin {
    private static final HashMap<String, CustomEnchant> enchantMap = new HashMap<>();
    private static final HashMap<String, Effect> effectMap = new HashMap<>();

    public static HashMap<String, CustomEnchant> getEnchantMap() {
        return enchantMap;
    }

    public static HashMap<String, Effect> getEffectMap() {
        return effectMap;
    }

    @Override
    public void onEnable() {
        for (String name : YamlConfiguration.loadConfiguration(new File(getDataFolder(), "enchants.yml")).getStringList("Enchantments"))
            enchantMap.put(name, new CustomEnchant(name));
    }
}
