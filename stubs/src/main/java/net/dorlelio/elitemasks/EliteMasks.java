package net.dorlelio.elitemasks;

import net.dorlelio.elitearmor.utils.ConfigFile;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the EliteMasks plug-in: its masks (masks.yml). */
public class EliteMasks extends JavaPlugin {
    private static EliteMasks instance;
    public ConfigFile mask;

    public static EliteMasks getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        mask = new ConfigFile(this, "masks.yml");
    }
}
