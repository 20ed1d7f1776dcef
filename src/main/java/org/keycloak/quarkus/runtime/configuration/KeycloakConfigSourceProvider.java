package org.keycloak.quarkus.runtime.configuration;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.microprofile.config.spi.ConfigSource;
import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

import io.smallrye.config.PropertiesConfigSource;

/**
 * Provides the options of the conf file {@code conf/server.conf} under the directory named by the
 * {@code kc.home.dir} system property. Its keys are options without the {@code kc.} prefix, with
 * or without a profile ({@code %dev.db}). It ranks below environment variables and system
 * properties; without the file there is no source.
 */
public class KeycloakConfigSourceProvider implements ConfigSourceProvider {

    static final int ORDINAL = 200;

    @Override
    public Iterable<ConfigSource> getConfigSources(ClassLoader forClassLoader) {
        String homeDir = System.getProperty("kc.home.dir");
        if (homeDir == null) {
            return List.of();
        }
        Path file = Path.of(homeDir, "conf", "server.conf");
        if (!Files.isRegularFile(file)) {
            return List.of();
        }
        Properties properties = new Properties();
        try (Reader in = Files.newBufferedReader(file)) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read " + file, e);
        }
        Map<String, String> options = new HashMap<>();
        properties.stringPropertyNames().forEach(key -> options.put(toOption(key), properties.getProperty(key)));
        return List.of(new PropertiesConfigSource(options, "ConfFile[" + file + "]", ORDINAL));
    }

    private static String toOption(String key) {
        if (key.startsWith("%")) {
            int dot = key.indexOf('.');
            return key.substring(0, dot + 1) + "kc." + key.substring(dot + 1);
        }
        return "kc." + key;
    }
}
