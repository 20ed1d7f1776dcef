/*
 * Prepares a SmallRye configuration builder for runtime by recording defaults, converters,
 * interceptors, config sources and mapping interfaces on it before it is built. SmallRye calls
 * configBuilder with the builder it is assembling, and every helper inherited from
 * AbstractConfigBuilder only adds state to that builder, so nothing is read, converted or
 * validated until the builder is built. At lookup time a value comes from the registered sources,
 * passes through the interceptors, falls back to the defaults set here, and is turned into its
 * target type by a converter. The mapping interfaces are then filled from that result under their
 * prefixes.
 */
package io.quarkus.runtime.generated;

import io.quarkus.opentelemetry.runtime.config.MpTelemetryRelocateConfigSourceInterceptor;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;
import io.smallrye.config.source.keystore.KeyStoreConfigSourceFactory;

import org.keycloak.quarkus.runtime.configuration.DisabledMappersInterceptor;
import org.keycloak.quarkus.runtime.configuration.KeycloakConfigSourceProvider;
import org.keycloak.quarkus.runtime.configuration.NestedPropertyMappingInterceptor;
import org.keycloak.quarkus.runtime.configuration.PropertyMappingInterceptor;

/**
 * Final and stateless: the class holds no fields, so everything it contributes lives on the
 * builder passed to configBuilder. Extending AbstractConfigBuilder supplies the withDefaultValue,
 * withConverter, withInterceptor, withInterceptorFactory, withSource and withMapping helpers.
 * Implementing SmallRyeConfigBuilderCustomizer is what lets SmallRye hand it the builder.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    /**
     * Makes five groups of registrations in turn: defaults, converters, interceptors, config
     * sources, then mappings. Each call adds to the builder and returns nothing, so calling this
     * twice on one builder would register the converters, interceptors and sources again. The
     * order of the groups does not make a default win or lose. A default only applies when no
     * source and no interceptor supplies the key.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Each default is a key with a string value. It is the lowest-priority layer in SmallRye,
        // so any value from a config source replaces it. Strings such as "100", "1h" or
        // "TLSv1.3,TLSv1.2" stay text until a lookup asks for a typed value, which then goes
        // through the matching converter registered below.
        withDefaultValue(builder, "platform.quarkus.native.builder-image", "mandrel");
        withDefaultValue(builder, "quarkus.banner.enabled", "false");
        withDefaultValue(builder, "quarkus.datasource.jdbc.max-size", "100");
        withDefaultValue(builder, "quarkus.http.body.multipart.file-content-types", "application/octet-stream");
        withDefaultValue(builder, "quarkus.http.host", "0.0.0.0");
        withDefaultValue(builder, "quarkus.http.host-enabled", "true");
        withDefaultValue(builder, "quarkus.http.insecure-requests", "false");
        withDefaultValue(builder, "quarkus.http.limits.max-form-attribute-size", "131072");
        withDefaultValue(builder, "quarkus.http.limits.max-header-size", "65535");
        withDefaultValue(builder, "quarkus.http.limits.max-initial-line-length", "32779");
        withDefaultValue(builder, "quarkus.http.port", "8080");
        withDefaultValue(builder, "quarkus.http.proxy.allow-forwarded", "false");
        withDefaultValue(builder, "quarkus.http.proxy.allow-x-forwarded", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-forwarded-host", "false");
        withDefaultValue(builder, "quarkus.http.proxy.enable-trusted-proxy-header", "false");
        withDefaultValue(builder, "quarkus.http.proxy.use-proxy-protocol", "false");
        withDefaultValue(builder, "quarkus.http.ssl-port", "8443");
        withDefaultValue(builder, "quarkus.http.ssl.certificate.key-store-password", "password");
        // "1h" is a duration string. It becomes a typed value only when read as
        // java.time.Duration, which the DurationConverter registered below handles.
        withDefaultValue(builder, "quarkus.http.ssl.certificate.reload-period", "1h");
        // The value lists two protocols separated by a comma. SmallRye splits comma-separated
        // values when the target is a collection or array, so the property yields two entries
        // rather than one string.
        withDefaultValue(builder, "quarkus.http.ssl.protocols", "TLSv1.3,TLSv1.2");
        withDefaultValue(builder, "quarkus.http.static-resources.index-page", "index.html");
        // Quoting the category name keeps its dots inside one key segment. This key therefore sets
        // the level for the single category io.opentelemetry.exporter.internal.grpc.GrpcExporter,
        // instead of nesting a path under quarkus.log.category.io. Every quarkus.log.category and
        // quarkus.log.filter key below uses the same quoting.
        withDefaultValue(builder, "quarkus.log.category.\"io.opentelemetry.exporter.internal.grpc.GrpcExporter\".level", "OFF");
        withDefaultValue(builder, "quarkus.log.category.\"io.opentelemetry.exporter.internal.http.HttpExporter\".level", "OFF");
        // Level names appear in different cases across these defaults ("OFF", "off", "WARN",
        // "warn", "WARNING", "info"). They are plain strings here, and each one is parsed only
        // when a log level is read through a converter.
        withDefaultValue(builder, "quarkus.log.category.\"io.quarkus.arc.processor.BeanArchives\".level", "off");
        withDefaultValue(builder, "quarkus.log.category.\"io.quarkus.arc.processor.IndexClassLookupUtils\".level", "off");
        withDefaultValue(builder, "quarkus.log.category.\"io.quarkus.config\".level", "off");
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        withDefaultValue(builder, "quarkus.log.category.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".level", "WARN");
        withDefaultValue(builder, "quarkus.log.category.\"org.hibernate.SQL_SLOW\".level", "info");
        withDefaultValue(builder, "quarkus.log.category.\"org.hibernate.engine.jdbc.spi.SqlExceptionHelper\".level", "off");
        withDefaultValue(builder, "quarkus.log.category.\"org.infinispan.transaction.lookup.JBossStandaloneJTAManagerLookup\".level", "WARN");
        withDefaultValue(builder, "quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        withDefaultValue(builder, "quarkus.log.category.\"io.quarkus.deployment.steps.ReflectiveHierarchyStep\".level", "error");
        withDefaultValue(builder, "quarkus.log.category.\"io.quarkus.hibernate.orm.deployment.HibernateOrmProcessor\".level", "warn");
        withDefaultValue(builder, "quarkus.log.console.async", "false");
        withDefaultValue(builder, "quarkus.log.console.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.console.color", "false");
        withDefaultValue(builder, "quarkus.log.console.darken", "0");
        // The enable keys for console, file and syslog default to the text "console" rather than a
        // boolean. They are stored as given and are only interpreted when read, after the
        // interceptors registered below have had a chance to supply or rewrite a value.
        withDefaultValue(builder, "quarkus.log.console.enable", "console");
        withDefaultValue(builder, "quarkus.log.console.filter", "keycloak-filter");
        // The same pattern string is used as the default for the console, file and syslog formats.
        // Changing one of these defaults does not change the other two.
        withDefaultValue(builder, "quarkus.log.console.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.console.json.log-format", "default");
        withDefaultValue(builder, "quarkus.log.console.level", "all");
        withDefaultValue(builder, "quarkus.log.file.async", "false");
        withDefaultValue(builder, "quarkus.log.file.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.file.enable", "console");
        withDefaultValue(builder, "quarkus.log.file.filter", "keycloak-filter");
        withDefaultValue(builder, "quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.file.json.log-format", "default");
        withDefaultValue(builder, "quarkus.log.file.level", "all");
        withDefaultValue(builder, "quarkus.log.file.path", "${kc.home.dir:default}${file.separator}data${file.separator}log${file.separator}keycloak.log");
        // Filter entries are keyed by a quoted name. The if-starts-with value holds message
        // prefixes, and where it contains commas, as on the next line, it lists several prefixes
        // for the same filter.
        withDefaultValue(builder, "quarkus.log.filter.\"SQL dialect\".if-starts-with", "HHH000400");
        withDefaultValue(builder, "quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        // Shares the quoted name of the entry above, so this target-level belongs to the same
        // filter, not to a new one. The PlatformDependent0 pair below is linked the same way.
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        withDefaultValue(builder, "quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.Version\".if-starts-with", "HHH000412");
        withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.cfg.Environment\".if-starts-with", "HHH000406");
        withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.jpa.internal.util.LogHelper\".if-starts-with", "HHH000204");
        withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.orm.beans\".if-starts-with", "HHH10005002,HHH10005004");
        withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.orm.connections.pooling\".if-starts-with", "HHH10001005");
        withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.orm.deprecation\".if-starts-with", "HHH90000025");
        withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.orm.incubating\".if-starts-with", "HHH90006001");
        withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        withDefaultValue(builder, "quarkus.log.level", "info");
        withDefaultValue(builder, "quarkus.log.syslog.app-name", "keycloak");
        withDefaultValue(builder, "quarkus.log.syslog.async", "false");
        withDefaultValue(builder, "quarkus.log.syslog.async.queue-length", "512");
        withDefaultValue(builder, "quarkus.log.syslog.endpoint", "localhost:514");
        withDefaultValue(builder, "quarkus.log.syslog.enable", "console");
        withDefaultValue(builder, "quarkus.log.syslog.filter", "keycloak-filter");
        withDefaultValue(builder, "quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        withDefaultValue(builder, "quarkus.log.syslog.json.log-format", "default");
        withDefaultValue(builder, "quarkus.log.syslog.level", "all");
        withDefaultValue(builder, "quarkus.log.syslog.protocol", "tcp");
        withDefaultValue(builder, "quarkus.log.syslog.syslog-type", "rfc5424");
        withDefaultValue(builder, "quarkus.log.syslog.use-counting-framing", "protocol-dependent");
        withDefaultValue(builder, "quarkus.management.host", "0.0.0.0");
        withDefaultValue(builder, "quarkus.management.port", "9000");
        withDefaultValue(builder, "quarkus.management.ssl.certificate.key-store-password", "password");
        withDefaultValue(builder, "quarkus.management.ssl.certificate.reload-period", "1h");
        withDefaultValue(builder, "quarkus.management.ssl.protocols", "TLSv1.3,TLSv1.2");
        withDefaultValue(builder, "quarkus.otel.exporter.otlp.traces.compression", "none");
        withDefaultValue(builder, "quarkus.otel.exporter.otlp.traces.endpoint", "http://localhost:4317");
        withDefaultValue(builder, "quarkus.otel.exporter.otlp.traces.protocol", "grpc");
        withDefaultValue(builder, "quarkus.otel.service.name", "keycloak");
        withDefaultValue(builder, "quarkus.otel.traces.sampler.arg", "1.0");
        // Sets the profile used when nothing else sets quarkus.profile. The profile decides which
        // %name. keys further down take effect.
        withDefaultValue(builder, "quarkus.profile", "prod");
        // Stored as the string "300". Its unit and range are decided by the type of the mapping
        // member that reads quarkus.transaction-manager, not by this line.
        withDefaultValue(builder, "quarkus.transaction-manager.default-transaction-timeout", "300");
        withDefaultValue(builder, "quarkus.transaction-manager.enable-recovery", "true");
        withDefaultValue(builder, "quarkus.transaction-manager.object-store.directory", "${kc.home.dir:default}${file.separator}data${file.separator}transaction-logs");
        withDefaultValue(builder, "io.smallrye.health.delayChecksInitializations", "true");
        // The two bootstrap-admin defaults share the same value but are separate keys. Setting one
        // in a source leaves the other at "temp-admin".
        withDefaultValue(builder, "kc.bootstrap-admin-client-id", "temp-admin");
        withDefaultValue(builder, "kc.bootstrap-admin-username", "temp-admin");
        withDefaultValue(builder, "kc.cache", "ispn");
        withDefaultValue(builder, "kc.db-debug-jpql", "false");
        withDefaultValue(builder, "kc.db-log-slow-queries-threshold", "10000");
        withDefaultValue(builder, "kc.fips-mode", "disabled");
        withDefaultValue(builder, "kc.health-enabled", "false");
        withDefaultValue(builder, "kc.http-metrics-histograms-enabled", "false");
        withDefaultValue(builder, "kc.hostname-debug", "false");
        withDefaultValue(builder, "kc.legacy-observability-interface", "false");
        withDefaultValue(builder, "kc.log", "console");
        withDefaultValue(builder, "kc.log-async", "false");
        withDefaultValue(builder, "kc.log-console-include-trace", "true");
        withDefaultValue(builder, "kc.log-console-output", "default");
        withDefaultValue(builder, "kc.log-file", "${kc.home.dir:default}${file.separator}data${file.separator}log${file.separator}keycloak.log");
        withDefaultValue(builder, "kc.log-file-include-trace", "true");
        withDefaultValue(builder, "kc.log-syslog-include-trace", "true");
        // The double dashes in these kc.spi keys are part of the key text. They must be matched
        // exactly by whatever reads them, because SmallRye treats each key as one opaque name
        // apart from dots and quotes.
        withDefaultValue(builder, "kc.spi-cache-embedded--default--metrics-enabled", "false");
        withDefaultValue(builder, "kc.spi-cache-embedded--default--metrics-histograms-enabled", "false");
        withDefaultValue(builder, "kc.spi-cache-remote--default--port", "11222");
        withDefaultValue(builder, "kc.spi-cache-remote--default--tls-enabled", "true");
        withDefaultValue(builder, "kc.spi-credential--keycloak-password--metrics-enabled", "true");
        withDefaultValue(builder, "kc.spi-events-listener--micrometer-user-event-metrics--enabled", "false");
        withDefaultValue(builder, "kc.spi-events-listener--micrometer-user-event-metrics--tags", "realm");
        withDefaultValue(builder, "kc.spi-export--dir--users-export-strategy", "different_files");
        withDefaultValue(builder, "kc.spi-export--dir--users-per-file", "50");
        withDefaultValue(builder, "kc.spi-hostname--v2--hostname-backchannel-dynamic", "false");
        withDefaultValue(builder, "kc.spi-hostname--v2--hostname-strict", "true");
        withDefaultValue(builder, "kc.spi-import--dir--strategy", "true");
        withDefaultValue(builder, "kc.spi-import--single-file--strategy", "true");
        withDefaultValue(builder, "kc.spi-jgroups-mtls--default--enabled", "true");
        withDefaultValue(builder, "kc.spi-jgroups-mtls--default--rotation", "30");
        withDefaultValue(builder, "kc.spi-truststore--file--hostname-verification-policy", "DEFAULT");
        withDefaultValue(builder, "kc.spi-vault--keystore--type", "PKCS12");
        // A %dev. prefix makes the key count only while the dev profile is active, and then it
        // wins over the unprefixed key. With profile dev, kc.cache resolves to "local" from this
        // line. With the default profile prod, it resolves to "ispn" from the kc.cache default
        // above.
        withDefaultValue(builder, "%dev.kc.cache", "local");
        withDefaultValue(builder, "%dev.kc.db", "dev-file");
        withDefaultValue(builder, "%dev.kc.hostname-strict", "false");
        withDefaultValue(builder, "%dev.kc.http-enabled", "true");
        withDefaultValue(builder, "%dev.kc.spi-theme--cache-templates", "false");
        withDefaultValue(builder, "%dev.kc.spi-theme--cache-themes", "false");
        // Stored as the string "-1". Any meaning of the negative number is up to the code that
        // reads it as a number.
        withDefaultValue(builder, "%dev.kc.spi-theme--static-max-age", "-1");
        // Same mechanism as the %dev. keys, for a profile named nonserver. These defaults apply
        // only when that profile is active. For example, kc.http-enabled becomes "true" there,
        // while the unprefixed default is left alone.
        withDefaultValue(builder, "%nonserver.kc.cache", "local");
        withDefaultValue(builder, "%nonserver.kc.hostname-strict", "false");
        withDefaultValue(builder, "%nonserver.kc.http-enabled", "true");
        withDefaultValue(builder, "%nonserver.kc.http-server-enabled", "false");
        // Like the enable keys, the json.enabled keys for console, file and syslog default to the
        // text "default" rather than a boolean. Anything that reads them as a boolean relies on a
        // source or interceptor supplying a value first.
        withDefaultValue(builder, "quarkus.log.console.json.enabled", "default");
        withDefaultValue(builder, "quarkus.log.file.json.enabled", "default");
        withDefaultValue(builder, "quarkus.log.syslog.json.enabled", "default");
        // Converters are registered by fully qualified class name, with a priority and an
        // instance. All twelve use 200, which is above the 100 that SmallRye assigns to a
        // converter without an explicit priority. For any of these types, these instances
        // therefore take precedence over such unprioritised converters.
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, new CidrAddressConverter());
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, new MemorySizeConverter());
        withConverter(builder, "java.util.Locale", 200, new LocaleConverter());
        withConverter(builder, "java.util.logging.Level", 200, new LevelConverter());
        withConverter(builder, "java.net.InetSocketAddress", 200, new InetSocketAddressConverter());
        withConverter(builder, "java.nio.charset.Charset", 200, new CharsetConverter());
        withConverter(builder, "java.net.InetAddress", 200, new InetAddressConverter());
        // Turns pattern strings into java.util.regex.Pattern, so a property typed as Pattern fails
        // at conversion if its text is not a valid regular expression.
        withConverter(builder, "java.util.regex.Pattern", 200, new RegexConverter());
        withConverter(builder, "java.time.ZoneId", 200, new ZoneIdConverter());
        // The nested type is named in binary form with '$' rather than '.'. This is the form a
        // class-name lookup by reflection expects, so writing
        // TrustedProxyCheck.TrustedProxyCheckPart would not resolve.
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, new TrustedProxyCheckPartConverter());
        // Parses duration strings such as the "1h" reload-period defaults above when they are read
        // as java.time.Duration.
        withConverter(builder, "java.time.Duration", 200, new DurationConverter());
        withConverter(builder, "java.nio.file.Path", 200, new PathConverter());
        // Interceptors sit between a property lookup and the sources. They can return a different
        // value or key than the one stored, which is how a default or source value may be
        // rewritten before it reaches a converter. SmallRye orders interceptors by their priority
        // when the config is built, so the order of these three calls is not by itself the order
        // in which they run.
        withInterceptor(builder, new PropertyMappingInterceptor());
        withInterceptor(builder, new DisabledMappersInterceptor());
        withInterceptor(builder, new NestedPropertyMappingInterceptor());
        // A factory rather than an instance. SmallRye asks it for the interceptor while building
        // and passes a context that can read the configuration, so the interceptor it returns can
        // depend on values available at that point.
        withInterceptorFactory(builder, new MpTelemetryRelocateConfigSourceInterceptor());
        // Adds sources beyond the builder's own. Values from these sources outrank the defaults
        // above. A factory-made source is created during the build with a context that can read
        // already configured values, so what it loads can depend on other properties.
        withSource(builder, new KeycloakConfigSourceProvider());
        withSource(builder, new KeyStoreConfigSourceFactory());
        // Properties-file sources whose locations are taken from configuration during the build.
        // If no location is configured, it adds no files.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Each mapping pairs an interface, named as a string, with a prefix. At build time the
        // properties under the prefix are bound to that interface and checked against it, so a
        // value that cannot be converted to a member's type is reported there rather than here.
        withMapping(builder, "io.quarkus.runtime.DebugRuntimeConfig", "quarkus.debug");
        withMapping(builder, "io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        withMapping(builder, "io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
        withMapping(builder, "io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig", "quarkus.micrometer.binder.http-client");
        withMapping(builder, "io.quarkus.micrometer.runtime.config.MicrometerConfig", "quarkus.micrometer");
        // quarkus.http is mapped by this runtime interface and again by VertxHttpBuildTimeConfig
        // below. Both read from the same keys, including the quarkus.http defaults set above.
        withMapping(builder, "io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");
        withMapping(builder, "io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", "quarkus.hibernate-orm");
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig", "quarkus.otel.exporter.otlp");
        withMapping(builder, "io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
        withMapping(builder, "io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
        withMapping(builder, "io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
        // The same prefix is mapped again by SmallRyeHealthRuntimeConfig below. Both interfaces
        // read under quarkus.smallrye-health.
        withMapping(builder, "io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig", "quarkus.smallrye-health");
        withMapping(builder, "io.quarkus.runtime.BuildAnalyticsConfig", "quarkus.analytics");
        withMapping(builder, "io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", "quarkus.smallrye-health");
        // quarkus.log is shared by three mappings, this one, LogRuntimeConfig and JsonLogConfig.
        // The quarkus.log defaults above feed all three, each through the members it declares.
        withMapping(builder, "io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        withMapping(builder, "io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        withMapping(builder, "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.rest");
        withMapping(builder, "io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", "quarkus.http");
        withMapping(builder, "io.quarkus.micrometer.runtime.config.runtime.VertxConfig", "quarkus.micrometer.binder.vertx");
        withMapping(builder, "io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        // quarkus.datasource is shared by four mappings, so the quarkus.datasource.jdbc.max-size
        // default set earlier reaches whichever of them declares that member.
        withMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
        withMapping(builder, "io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        withMapping(builder, "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
        withMapping(builder, "io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", "quarkus.datasource");
        // Together with ManagementInterfaceBuildTimeConfig below, this binds quarkus.management,
        // whose host, port and ssl defaults are set above.
        withMapping(builder, "io.quarkus.vertx.http.runtime.management.ManagementConfig", "quarkus.management");
        withMapping(builder, "io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");
        withMapping(builder, "io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", "quarkus.transaction-manager");
        withMapping(builder, "io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", "quarkus.management");
        withMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", "quarkus.datasource");
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", "quarkus.otel");
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig", "quarkus.otel");
        withMapping(builder, "io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
        withMapping(builder, "io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", "quarkus.micrometer.binder.http-server");
        withMapping(builder, "io.quarkus.logging.json.runtime.JsonLogConfig", "quarkus.log");
        withMapping(builder, "io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        withMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig", "quarkus.otel.exporter.otlp");
        withMapping(builder, "io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");
        withMapping(builder, "io.quarkus.runtime.BuilderConfig", "quarkus.builder");
        withMapping(builder, "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", "quarkus.rest");
        withMapping(builder, "io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        withMapping(builder, "io.quarkus.runtime.CommandLineRuntimeConfig", "quarkus");
        withMapping(builder, "io.quarkus.runtime.ConfigConfig", "quarkus");
        withMapping(builder, "io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        // The last registration. After it returns, the builder holds the whole setup, and building
        // it resolves the sources and fills every mapping listed here.
        withMapping(builder, "io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", "quarkus.micrometer.export.prometheus");
    }
}
