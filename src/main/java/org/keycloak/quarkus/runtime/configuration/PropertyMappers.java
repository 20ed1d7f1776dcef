package org.keycloak.quarkus.runtime.configuration;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The table of property mappers shared by the configuration interceptors. Each mapper feeds a
 * {@code quarkus.*} property from a {@code kc.*} option (or from the raw value of the property
 * itself), transforming the value on the way, and may be enabled only under a condition.
 */
final class PropertyMappers {

    /**
     * A mapper from one option to one property. The transformer and the condition read other
     * values through the lookup they are given; a transformer that returns null maps nothing.
     */
    record PropertyMapper(String from, String to, BiFunction<String, Function<String, String>, String> transformer,
            Predicate<Function<String, String>> enabled) {

        boolean isEnabled(Function<String, String> lookup) {
            return enabled == null || enabled.test(lookup);
        }
    }

    static final String DEV_FILE_URL = "jdbc:h2:file:${kc.home.dir:default}${file.separator}data${file.separator}h2${file.separator}devdb";

    static final List<PropertyMapper> MAPPERS = List.of(
            new PropertyMapper("kc.log", "quarkus.log.console.enable", (value, lookup) -> String.valueOf(names(value, "console")), null),
            new PropertyMapper("kc.log", "quarkus.log.file.enable", (value, lookup) -> String.valueOf(names(value, "file")), null),
            new PropertyMapper("kc.log", "quarkus.log.syslog.enable", (value, lookup) -> String.valueOf(names(value, "syslog")), null),
            new PropertyMapper("kc.log-console-output", "quarkus.log.console.json.enabled", PropertyMappers::isJson, null),
            new PropertyMapper("quarkus.log.file.json.enabled", "quarkus.log.file.json.enabled", PropertyMappers::isJson, null),
            new PropertyMapper("quarkus.log.syslog.json.enabled", "quarkus.log.syslog.json.enabled", PropertyMappers::isJson, null),
            new PropertyMapper("kc.log-file", "quarkus.log.file.path", (value, lookup) -> value,
                    lookup -> names(lookup.apply("kc.log"), "file")),
            new PropertyMapper("kc.log-async", "quarkus.log.console.async", (value, lookup) -> value, null),
            new PropertyMapper("kc.log-async", "quarkus.log.file.async", (value, lookup) -> value, null),
            new PropertyMapper("kc.log-async", "quarkus.log.syslog.async", (value, lookup) -> value, null),
            new PropertyMapper("kc.http-enabled", "quarkus.http.insecure-requests",
                    (value, lookup) -> "true".equals(value) ? "enabled" : "false".equals(value) ? "disabled" : value, null),
            new PropertyMapper("quarkus.log.syslog.use-counting-framing", "quarkus.log.syslog.use-counting-framing",
                    (value, lookup) -> "protocol-dependent".equals(value)
                            ? String.valueOf(!"udp".equalsIgnoreCase(lookup.apply("quarkus.log.syslog.protocol")))
                            : value,
                    null),
            new PropertyMapper("kc.db", "quarkus.datasource.jdbc.url", (value, lookup) -> "dev-file".equals(value) ? DEV_FILE_URL : null,
                    null));

    private PropertyMappers() {
    }

    static PropertyMapper mapperTo(String name) {
        return MAPPERS.stream().filter(mapper -> mapper.to().equals(name)).findFirst().orElse(null);
    }

    static PropertyMapper mapperFrom(String name) {
        return MAPPERS.stream().filter(mapper -> mapper.from().equals(name)).findFirst().orElse(null);
    }

    private static boolean names(String list, String handler) {
        return list != null && Arrays.asList(list.split("\\s*,\\s*")).contains(handler);
    }

    private static String isJson(String value, Function<String, String> lookup) {
        return "json".equals(value) ? "true" : "default".equals(value) ? "false" : value;
    }
}
