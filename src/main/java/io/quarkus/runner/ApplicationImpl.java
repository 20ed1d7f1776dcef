package io.quarkus.runner;

import java.util.logging.Handler;
import java.util.logging.Level;

import org.jboss.logging.Logger;
import org.jboss.logmanager.formatters.PatternFormatter;
import org.jboss.logmanager.handlers.ConsoleHandler;
import org.keycloak.connections.jpa.Storage;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfigBuilder;
import io.quarkus.runner.recorded.LiquibaseProcessor$configure1103454684;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The application that Quarkus.run starts: builds the run-time config, deploys the recorded
 * steps and opens storage; stopping closes storage and the startup context.
 */
public class ApplicationImpl extends Application {

    private StartupContext startupContext;
    private Storage storage;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        SmallRyeConfig config = createConfig();
        QuarkusConfigFactory.setConfig(config);
        setUpConsoleLog(config);
        startupContext = new StartupContext();
        startupContext.setCommandLineArguments(args);
        new LiquibaseProcessor$configure1103454684().deploy(startupContext);
        storage = Storage.open(config);
        Logger.getLogger(ApplicationImpl.class).infof("%s started (profile %s, database %s)", getName(),
                String.join(",", config.getProfiles()), storage.getUrl());
    }

    /**
     * Builds the run-time config as Quarkus does at run time: its own sources and interceptors,
     * then the recorded customizer and the OTLP exporter defaults.
     */
    public static SmallRyeConfig createConfig() {
        return new SmallRyeConfigBuilder()
                .withCustomizers(new RuntimeConfigBuilder(), new RunTimeConfigCustomizer(),
                        builder -> new OtlpExporterConfigBuilder().configBuilder(builder))
                .build();
    }

    /**
     * Hands the log records held since the JVM started on to the console when it is enabled, at
     * the configured level and format.
     */
    private static void setUpConsoleLog(SmallRyeConfig config) {
        Level level = config.getValue("quarkus.log.level", Level.class);
        java.util.logging.Logger.getLogger("").setLevel(level);
        Handler[] handlers = new Handler[0];
        if (config.getValue("quarkus.log.console.enable", Boolean.class)) {
            ConsoleHandler console = new ConsoleHandler(new PatternFormatter(config.getValue("quarkus.log.console.format", String.class)));
            console.setLevel(level);
            handlers = new Handler[] { console };
        }
        InitialConfigurator.DELAYED_HANDLER.setHandlers(handlers);
    }

    @Override
    protected void doStop() {
        storage.close();
        startupContext.close();
    }

    @Override
    public String getName() {
        return "server";
    }

    public Storage getStorage() {
        return storage;
    }
}
