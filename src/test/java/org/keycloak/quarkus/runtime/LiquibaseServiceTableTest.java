/*
 * Checks the Liquibase service setup made by the deploy step that runs before each test. An update
 * of an in-memory H2 database must use the custom lock service, changelog history service and lock
 * record generator, and a second update must add no changelog row. A listed service type must
 * yield only its listed classes, in listed order, on any thread, while an unlisted type falls back
 * to standard discovery. A misspelled class name must fail once its type is looked up, and the
 * MySQL 8 varchar type must not apply to H2.
 */
package org.keycloak.quarkus.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.keycloak.connections.jpa.Storage;
import org.keycloak.connections.jpa.updater.liquibase.MySQL8VarcharType;
import org.keycloak.connections.jpa.updater.liquibase.conn.CustomChangeLogHistoryService;
import org.keycloak.connections.jpa.updater.liquibase.lock.CustomInsertLockRecordGenerator;
import org.keycloak.connections.jpa.updater.liquibase.lock.DummyLockService;

import io.quarkus.runner.recorded.LiquibaseProcessor$configure1103454684;
import io.quarkus.runtime.StartupContext;
import liquibase.Scope;
import liquibase.changelog.ChangeLogHistoryService;
import liquibase.changelog.ChangeLogHistoryServiceFactory;
import liquibase.changelog.MockChangeLogHistoryService;
import liquibase.changelog.StandardChangeLogHistoryService;
import liquibase.command.CommandStep;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.database.jvm.JdbcConnection;
import liquibase.datatype.DataTypeFactory;
import liquibase.exception.ServiceNotFoundException;
import liquibase.lockservice.LockService;
import liquibase.lockservice.LockServiceFactory;
import liquibase.sqlgenerator.SqlGeneratorFactory;
import liquibase.statement.core.InitializeDatabaseChangeLogLockTableStatement;

class LiquibaseServiceTableTest {

    @BeforeEach
    void deploy() {
        // Runs before every test, so each test starts from the deployed service lists and not from
        // what an earlier test configured, such as the misspelled name below.
        new LiquibaseProcessor$configure1103454684().deploy(new StartupContext());
    }

    private static List<Class<?>> classes(Class<?> type) throws Exception {
        // Maps each instance the current scope's service locator finds to its class, in the order
        // the locator returns them. A lookup failure propagates to the caller.
        return Scope.getCurrentScope().getServiceLocator().findInstances(type).stream().<Class<?>>map(Object::getClass).toList();
    }

    @Test
    void updatesH2ThroughTheListedServicesAndSecondRunAppliesNothing() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so the test's connection sees what Storage.update wrote.
        String url = "jdbc:h2:mem:update;DB_CLOSE_DELAY=-1";
        // Empty user name and password, as the in-memory H2 database needs.
        Storage.update(url, "", "");
        try (Connection connection = DriverManager.getConnection(url)) {
            ResultSet tables = connection.createStatement().executeQuery(
                    "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'");
            tables.next();
            // 14 includes the DATABASECHANGELOG and DATABASECHANGELOGLOCK tables.
            assertEquals(14, tables.getInt(1));
            ResultSet lock = connection.createStatement().executeQuery("SELECT LOCKED FROM DATABASECHANGELOGLOCK");
            assertTrue(lock.next());
            // The lock row exists and is released once the update returns.
            assertFalse(lock.getBoolean(1));
            assertEquals(1, changeSetsRun(connection));

            Database database = DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new JdbcConnection(connection));
            // Each factory chooses its service for this database, so these checks show which
            // implementation the update went through.
            assertInstanceOf(DummyLockService.class, LockServiceFactory.getInstance().getLockService(database));
            assertInstanceOf(CustomChangeLogHistoryService.class,
                    ChangeLogHistoryServiceFactory.getInstance().getChangeLogService(database));
            assertInstanceOf(CustomInsertLockRecordGenerator.class, SqlGeneratorFactory.getInstance()
                    .getGenerators(new InitializeDatabaseChangeLogLockTableStatement(), database).first());

            // A second run on the same database; an unchanged count of 1 shows that nothing was
            // applied again.
            Storage.update(url, "", "");
            assertEquals(1, changeSetsRun(connection));
        }
    }

    private static int changeSetsRun(Connection connection) throws Exception {
        ResultSet rows = connection.createStatement().executeQuery("SELECT COUNT(*) FROM DATABASECHANGELOG");
        rows.next();
        return rows.getInt(1);
    }

    @Test
    void listedTypeServesOnlyItsListedClassesInOrderOnEveryThread() throws Exception {
        assertEquals(List.of(CustomChangeLogHistoryService.class, StandardChangeLogHistoryService.class,
                MockChangeLogHistoryService.class), classes(ChangeLogHistoryService.class));
        // supplyAsync runs on another thread, which shows that the service list is not tied to the
        // calling thread. The checked exception is wrapped because a Supplier cannot throw it.
        assertEquals(List.of(DummyLockService.class),
                CompletableFuture.supplyAsync(() -> {
                    try {
                        return classes(LockService.class);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }).get());
    }

    @Test
    void unlistedTypeFallsBackToStandardDiscovery() throws Exception {
        // CommandStep has no list of its own, so a result that is not empty comes from standard
        // discovery.
        assertFalse(classes(CommandStep.class).isEmpty());
    }

    @Test
    void misspelledNameFailsNamingTheClassWhenItsTypeIsResolved() {
        // Lists a class name that does not exist for LockService; the call itself does not fail.
        new KeycloakRecorder().configureLiquibase(Map.of(LockService.class.getName(), List.of("liquibase.lockservice.NoSuchLockService")));
        // The failure appears only when LockService is looked up, and its message names the class.
        ServiceNotFoundException e = assertThrows(ServiceNotFoundException.class, () -> classes(LockService.class));
        assertTrue(e.getMessage().contains("liquibase.lockservice.NoSuchLockService"), e.getMessage());
    }

    @Test
    void mySql8VarcharTypeDoesNotApplyToH2() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:types")) {
            Database h2 = DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new JdbcConnection(connection));
            // Resolves the type from the description for H2, the same way a changelog column type
            // would be resolved.
            assertFalse(DataTypeFactory.getInstance().fromDescription("varchar(255)", h2) instanceof MySQL8VarcharType);
        }
    }
}
