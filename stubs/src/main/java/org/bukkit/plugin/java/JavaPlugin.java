package org.bukkit.plugin.java;

import java.io.File;

/** Stand-in for Bukkit's JavaPlugin: the enable hook and the data folder the server gives a plug-in. */
public abstract class JavaPlugin {
    private File dataFolder;

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
    }
}
