/*
 * Opens the default datasource in three steps: read the URL and credentials from the config
 * mappings, apply the Liquibase changelog over its own JDBC connection, then build a Hibernate
 * session factory that checks the updated schema. The resulting instance holds the URL and the
 * factory, and close releases only the factory. update is public and static, so the changelog can
 * be applied without opening a session factory.
 */
package org.keycloak.connections.jpa;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.AvailableSettings;
import org.keycloak.models.jpa.entities.AuthenticatorConfigEntity;
import org.keycloak.models.jpa.entities.ClientAttributeEntity;
import org.keycloak.models.jpa.entities.ClientEntity;
import org.keycloak.models.jpa.entities.IdentityProviderMapperEntity;
import org.keycloak.models.jpa.entities.OrganizationDomainEntity;
import org.keycloak.models.jpa.entities.OrganizationEntity;
import org.keycloak.models.jpa.entities.RealmEntity;
import org.keycloak.models.jpa.entities.RevokedTokenEntity;
import org.keycloak.models.jpa.entities.RoleAttributeEntity;
import org.keycloak.models.jpa.entities.RoleEntity;

import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.common.runtime.DataSourceUtil;
import io.quarkus.datasource.runtime.DataSourceRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;
import liquibase.command.CommandScope;
import liquibase.command.core.UpdateCommandStep;
import liquibase.command.core.helpers.DbUrlConnectionArgumentsCommandStep;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.LiquibaseException;

/**
 * The storage of the server: the database of the default datasource, brought up to the shipped
 * schema with Liquibase, and the persistence unit of the entities opened on it.
 */
public final class Storage implements AutoCloseable {

    /**
     * Path of the changelog resource handed to the Liquibase update command.
     */
    public static final String CHANGELOG = "META-INF/db-changelog.xml";

    /**
     * The persistence unit maps exactly these ten classes; entities that point to one another,
     * such as ClientAttributeEntity to ClientEntity, need both ends listed here.
     */
    static final List<Class<?>> ENTITIES = List.of(RealmEntity.class, ClientEntity.class, RoleEntity.class,
            RevokedTokenEntity.class, RoleAttributeEntity.class, ClientAttributeEntity.class, AuthenticatorConfigEntity.class,
            IdentityProviderMapperEntity.class, OrganizationEntity.class, OrganizationDomainEntity.class);

    private final String url;
    private final SessionFactory sessionFactory;

    /**
     * Private, so open is the only way to get an instance.
     */
    private Storage(String url, SessionFactory sessionFactory) {
        this.url = url;
        this.sessionFactory = sessionFactory;
    }

    /**
     * Reads the datasource settings from the config, updates the database and opens the
     * persistence unit; Hibernate validates the schema and creates nothing.
     */
    public static Storage open(SmallRyeConfig config) {
        // A missing URL fails here, before any connection is attempted.
        String url = config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class).dataSources()
                .get(DataSourceUtil.DEFAULT_DATASOURCE_NAME).jdbc().url()
                .orElseThrow(() -> new IllegalStateException(
                        "No database URL is set: set kc.db=dev-file or quarkus.datasource.jdbc.url"));
        DataSourceRuntimeConfig dataSource = config.getConfigMapping(DataSourcesRuntimeConfig.class).dataSources()
                .get(DataSourceUtil.DEFAULT_DATASOURCE_NAME);
        // An absent user or password becomes an empty string, used both for the driver manager and
        // for Hibernate.
        String user = dataSource.username().orElse("");
        String password = dataSource.password().orElse("");

        // Runs before the registry is built, so validation sees the schema after the update; on a
        // fresh database the reverse order would fail validation.
        update(url, user, password);

        // With "validate", Hibernate compares the mapped tables and columns with the database and
        // throws on a mismatch instead of changing the schema.
        StandardServiceRegistry registry = new StandardServiceRegistryBuilder()
                .applySetting(AvailableSettings.JAKARTA_JDBC_URL, url)
                .applySetting(AvailableSettings.JAKARTA_JDBC_USER, user)
                .applySetting(AvailableSettings.JAKARTA_JDBC_PASSWORD, password)
                .applySetting(AvailableSettings.HBM2DDL_AUTO, "validate")
                .build();
        // If building the metadata or factory throws, the registry is destroyed here, because no
        // Storage exists to release it.
        try {
            MetadataSources sources = new MetadataSources(registry);
            ENTITIES.forEach(sources::addAnnotatedClass);
            return new Storage(url, sources.buildMetadata().buildSessionFactory());
        } catch (RuntimeException e) {
            StandardServiceRegistryBuilder.destroy(registry);
            throw e;
        }
    }

    /**
     * Applies the changelog to the database through the Liquibase services the server configured.
     */
    public static void update(String url, String user, String password) {
        // A separate connection used only for the update, closed by try-with-resources when the
        // command ends.
        try (Connection connection = DriverManager.getConnection(url, user, password)) {
            // Picks the Liquibase Database implementation that matches the product behind the
            // connection.
            Database database = DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new JdbcConnection(connection));
            // The update command applies only changesets not yet recorded in the database, so
            // running it again on an updated database changes nothing.
            new CommandScope(UpdateCommandStep.COMMAND_NAME)
                    .addArgumentValue(DbUrlConnectionArgumentsCommandStep.DATABASE_ARG, database)
                    .addArgumentValue(UpdateCommandStep.CHANGELOG_FILE_ARG, CHANGELOG)
                    .execute();
        } catch (SQLException | LiquibaseException e) {
            // SQL and Liquibase failures become an IllegalStateException naming the URL, with the
            // original kept as its cause.
            throw new IllegalStateException("Could not update the database " + url + ": " + e.getMessage(), e);
        }
    }

    public String getUrl() {
        return url;
    }

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    @Override
    public void close() {
        // Only the session factory is released; the update connection is already closed.
        sessionFactory.close();
    }
}
