package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YamlConfiguration: a YAML file read with SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<?, ?> values) {
        super(values);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return new YamlConfiguration(new Yaml().<Map<?, ?>>load(reader));
        } catch (IOException e) {
            // A missing file throws here, while Bukkit logs it and returns an empty configuration.
            throw new UncheckedIOException(e);
        }
    }
}
