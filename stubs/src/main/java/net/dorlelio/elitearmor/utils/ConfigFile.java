package net.dorlelio.elitearmor.utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the config file holder of EliteArmor and EliteMasks: one YAML file of a plug-in's data folder. */
public class ConfigFile {
    private final FileConfiguration configuration;

    public ConfigFile(JavaPlugin plugin, String fileName) {
        configuration = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), fileName));
    }

    public FileConfiguration getConfiguration() {
        return configuration;
    }
}
