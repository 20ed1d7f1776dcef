/*
 * Starts and stops the server. Start runs in a fixed order: build the run-time config, install it
 * through QuarkusConfigFactory, pass the held log records to handlers, create the startup context,
 * run the recorded deploy step, open storage, then log one start line. Stop closes storage and
 * then the startup context. The storage and context fields are set by doStart and read by doStop
 * and getStorage, so neither is usable before a successful start.
 */
package io.quarkus.runner;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;

import org.jboss.logging.Logger;
import org.jboss.logmanager.formatters.PatternFormatter;
import org.jboss.logmanager.handlers.ConsoleHandler;
import org.jboss.logmanager.handlers.FileHandler;
import org.keycloak.connections.jpa.Storage;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfigBuilder;
import io.quarkus.runner.recorded.LiquibaseProcessor$configure1103454684;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigurationException;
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

    /**
     * Created in doStart and closed last in doStop; null before start.
     */
    private StartupContext startupContext;
    /**
     * Null until Storage.open returns, so getStorage returns null before start or after a failed
     * open.
     */
    private Storage storage;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        SmallRyeConfig config = createConfig();
        // Installed before the deploy step and Storage.open run, so anything they read through the
        // config factory sees this same instance.
        QuarkusConfigFactory.setConfig(config);
        setUpLog(config);
        startupContext = new StartupContext();
        startupContext.setCommandLineArguments(args);
        // Runs before Storage.open, which updates the database with Liquibase while it opens.
        new LiquibaseProcessor$configure1103454684().deploy(startupContext);
        // Throws IllegalStateException when no URL is set or the update fails, which ends doStart
        // with storage left unset.
        storage = Storage.open(config);
        // The active profiles are joined with commas; with profiles dev and test the line reads
        // "server started (profile dev,test, database <url>)".
        Logger.getLogger(ApplicationImpl.class).infof("%s started (profile %s, database %s)", getName(),
                String.join(",", config.getProfiles()), storage.getUrl());
    }

    /**
     * Builds the run-time config as Quarkus does at run time: its own sources and interceptors,
     * then the recorded customizer and the OTLP exporter defaults.
     */
    public static SmallRyeConfig createConfig() {
        // Each call builds a new config; nothing is cached, so callers that need the same instance
        // must keep the result.
        return new SmallRyeConfigBuilder()
                .withCustomizers(new RuntimeConfigBuilder(), new RunTimeConfigCustomizer(),
                        builder -> new OtlpExporterConfigBuilder().configBuilder(builder))
                .build();
    }

    /**
     * Hands the log records held since the JVM started on to the console and the log file where
     * they are enabled, at the configured level and formats.
     */
    private static void setUpLog(SmallRyeConfig config) {
        // The root logger and each handler below get this one level, so records below it are
        // dropped at both.
        Level level = config.getValue("quarkus.log.level", Level.class);
        java.util.logging.Logger.getLogger("").setLevel(level);
        List<Handler> handlers = new ArrayList<>();
        // getValue unboxes the Boolean, so the option must resolve to a value; with neither
        // console nor file enabled the handler array is empty.
        if (config.getValue("quarkus.log.console.enable", Boolean.class)) {
            ConsoleHandler console = new ConsoleHandler(new PatternFormatter(config.getValue("quarkus.log.console.format", String.class)));
            console.setLevel(level);
            handlers.add(console);
        }
        if (config.getValue("quarkus.log.file.enable", Boolean.class)) {
            try {
                FileHandler file = new FileHandler(new PatternFormatter(config.getValue("quarkus.log.file.format", String.class)),
                        config.getValue("quarkus.log.file.path", File.class), true);
                file.setLevel(level);
                handlers.add(file);
            } catch (FileNotFoundException e) {
                // Only the message of the FileNotFoundException is kept, not its cause; startup
                // stops with a configuration error.
                throw new ConfigurationException("Could not open the log file: " + e.getMessage());
            }
        }
        // The handlers are installed only after both are built, so a failing file handler leaves
        // the delayed handler unchanged.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(handlers.toArray(Handler[]::new));
    }

    @Override
    protected void doStop() {
        // Closes in the reverse of the opening order in doStart: storage first, then the startup
        // context.
        storage.close();
        startupContext.close();
    }

    @Override
    public String getName() {
        // Appears as the first word of the start line logged by doStart.
        return "server";
    }

    public Storage getStorage() {
        return storage;
    }
}
