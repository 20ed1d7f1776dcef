/*
 * Builds the run-time configuration with ApplicationImpl.createConfig from system properties and a
 * conf file under a temporary home, then checks the values the property mappers produce. build
 * records every name it sets so that clearProperties can remove them after the test. A test may
 * call build more than once; properties from an earlier call stay set unless clearProperties runs
 * in between.
 */
package org.keycloak.quarkus.runtime.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.quarkus.runner.ApplicationImpl;
import io.smallrye.config.SmallRyeConfig;

class ConfigurationTest {

    @TempDir
    Path home;

    /**
     * Used only for its keys, the property names to clear; the null values have no meaning.
     */
    private final Map<String, String> set = new HashMap<>();

    private SmallRyeConfig build(String... properties) {
        System.setProperty("kc.home.dir", home.toString());
        set.put("kc.home.dir", null);
        // Takes the arguments as name and value pairs: build("kc.log", "file") sets one property.
        // An odd count fails with an index error.
        for (int i = 0; i < properties.length; i += 2) {
            System.setProperty(properties[i], properties[i + 1]);
            set.put(properties[i], null);
        }
        // The configuration is built only after all properties are set, so it reads every one of
        // them.
        return ApplicationImpl.createConfig();
    }

    @AfterEach
    void clearProperties() {
        set.keySet().forEach(System::clearProperty);
    }

    private static boolean bool(SmallRyeConfig config, String name) {
        // A missing value throws here instead of returning null, so every name checked this way
        // must resolve.
        return config.getValue(name, Boolean.class);
    }

    @Test
    void buildsTheRunTimeConfigFromDefaultsConfFileAndSystemProperties() throws Exception {
        Files.createDirectories(home.resolve("conf"));
        // Options in the conf file have no kc. prefix. Files.writeString writes UTF-8, so getting
        // "José" back shows the file is read with the same charset.
        Files.writeString(home.resolve("conf/server.conf"), "log-async=true\nbootstrap-admin-username=José\n");

        SmallRyeConfig prod = build();
        assertTrue(bool(prod, "quarkus.log.console.enable"));
        assertFalse(bool(prod, "quarkus.log.file.enable"));
        assertFalse(bool(prod, "quarkus.log.syslog.enable"));
        assertFalse(bool(prod, "quarkus.log.console.json.enabled"));
        assertFalse(bool(prod, "quarkus.log.file.json.enabled"));
        assertFalse(bool(prod, "quarkus.log.syslog.json.enabled"));
        // With no http-enabled option set, the prod result is "disabled", the value the mapper
        // gives for "false".
        assertEquals("disabled", prod.getRawValue("quarkus.http.insecure-requests"));
        assertTrue(bool(prod, "quarkus.log.console.async"));
        assertEquals("José", prod.getRawValue("kc.bootstrap-admin-username"));
        assertEquals(Duration.ofMinutes(5), prod.getValue("quarkus.transaction-manager.default-transaction-timeout", Duration.class));

        // kc.home.dir and the conf file still apply; kc.log-async=false as a system property
        // overrides log-async=true from the file.
        SmallRyeConfig dev = build("quarkus.profile", "dev", "kc.log-async", "false");
        assertEquals("enabled", dev.getRawValue("quarkus.http.insecure-requests"));
        assertFalse(bool(dev, "quarkus.log.console.async"));
    }

    @Test
    void transformsEachMappedValue() {
        SmallRyeConfig config = build("kc.log", "console,file", "kc.log-console-output", "json",
                "quarkus.log.file.json.enabled", "json", "quarkus.log.syslog.json.enabled", "true", "kc.http-enabled", "true");
        assertTrue(bool(config, "quarkus.log.console.enable"));
        assertTrue(bool(config, "quarkus.log.file.enable"));
        assertFalse(bool(config, "quarkus.log.syslog.enable"));
        assertTrue(bool(config, "quarkus.log.console.json.enabled"));
        // The mapper turns "json" into "true", while "true" on the next line passes through
        // unchanged.
        assertTrue(bool(config, "quarkus.log.file.json.enabled"));
        assertTrue(bool(config, "quarkus.log.syslog.json.enabled"));
        assertEquals("enabled", config.getRawValue("quarkus.http.insecure-requests"));
        // Not set by this test; the result is true here because the protocol is not udp, and the
        // udp build below turns it false.
        assertTrue(bool(config, "quarkus.log.syslog.use-counting-framing"));

        // Drops the earlier properties, which would otherwise stay set for the next build.
        clearProperties();
        assertFalse(bool(build("quarkus.log.syslog.protocol", "udp"), "quarkus.log.syslog.use-counting-framing"));
    }

    @Test
    void disabledMapperHidesItsOption() {
        String path = home.resolve("server.log").toString();
        SmallRyeConfig consoleOnly = build("kc.log-file", path);
        // The log-file mapper is enabled only when kc.log names file; without that the option is
        // hidden and the path keeps its default under data/log.
        assertTrue(consoleOnly.getOptionalValue("kc.log-file", String.class).isEmpty());
        assertTrue(consoleOnly.getRawValue("quarkus.log.file.path").startsWith(home + File.separator + "data" + File.separator + "log"));

        SmallRyeConfig withFile = build("kc.log", "file");
        // The kc.log-file property from the first build is still set, and kc.log=file now enables
        // its mapper.
        assertEquals(path, withFile.getRawValue("kc.log-file"));
        assertEquals(path, withFile.getRawValue("quarkus.log.file.path"));
    }

    @Test
    void resolvesExpressionsInMappedValues() {
        SmallRyeConfig dev = build("quarkus.profile", "dev");
        // Under dev the URL is the dev file URL, with kc.home.dir and file.separator expanded to
        // this home and the platform separator.
        assertEquals("jdbc:h2:file:" + home + File.separator + "data" + File.separator + "h2" + File.separator + "devdb",
                dev.getRawValue("quarkus.datasource.jdbc.url"));
        clearProperties();
        // Without the dev profile no URL is mapped, so the value is absent instead of an empty
        // string.
        assertTrue(build().getOptionalValue("quarkus.datasource.jdbc.url", String.class).isEmpty());
    }

    @Test
    void valueThatDoesNotConvertFailsTheBuild() {
        // A port that is not a number fails while the configuration is built, and the message
        // names the property.
        Exception e = assertThrows(RuntimeException.class, () -> build("quarkus.http.port", "abc"));
        assertTrue(e.getMessage().contains("quarkus.http.port"), e.getMessage());
    }
}
