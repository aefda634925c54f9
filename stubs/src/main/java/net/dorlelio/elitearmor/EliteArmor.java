package net.dorlelio.elitearmor;

import net.dorlelio.elitearmor.utils.ConfigFile;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the EliteArmor plug-in: its armor sets (sets.yml) and crates (crate.yml). */
public class EliteArmor extends JavaPlugin {
    private static EliteArmor instance;
    public ConfigFile sets;
    public ConfigFile crate;

    public static EliteArmor getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        sets = new ConfigFile(this, "sets.yml");
        crate = new ConfigFile(this, "crate.yml");
    }
}
