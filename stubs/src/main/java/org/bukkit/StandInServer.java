package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import net.dorlelio.elitearmor.EliteArmor;
import net.dorlelio.eliteenchantments.EliteEnchantments;
import net.dorlelio.elitemasks.EliteMasks;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server: enables the three sister plug-ins, then loads the plug-in that
 * plugin.yml on the classpath names, each with its data folder under serverFolder/plugins.
 */
public class StandInServer {
    /**
     * Calls onEnable but never onLoad, and enables the sisters first whatever plugin.yml declares.
     * Bukkit calls onLoad on each plug-in and orders enabling by declared dependencies.
     */
    public static JavaPlugin start(File serverFolder) throws Exception {
        for (JavaPlugin sister : new JavaPlugin[] {new EliteArmor(), new EliteMasks(), new EliteEnchantments()})
            enable(sister, sister.getClass().getSimpleName(), serverFolder);
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        return enable(plugin, (String) description.get("name"), serverFolder);
    }

    private static JavaPlugin enable(JavaPlugin plugin, String name, File serverFolder) {
        plugin.setDataFolder(new File(serverFolder, "plugins/" + name));
        plugin.onEnable();
        System.out.println("Enabled " + name + " (data folder " + plugin.getDataFolder() + ")");
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        start(new File(args[0]));
    }
}
