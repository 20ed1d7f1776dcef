/*
 * Tests starting and stopping the application, both in this JVM and in a child JVM. Under the dev
 * profile it creates its own H2 file database below the temporary home, which holds 12 tables
 * besides the changelog tables, and stopping it closes the session factory. Without a database URL
 * the start fails with an IllegalStateException. A setting that does not convert, or a failed
 * start, ends the child process with exit code 1. The system properties set here belong to the
 * whole JVM, so they are cleared after each test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApplicationImplTest {

    @TempDir
    Path home;

    @AfterEach
    void clearProperties() {
        // Cleared after every test, since a later test would otherwise read this home or profile.
        System.clearProperty("kc.home.dir");
        System.clearProperty("quarkus.profile");
    }

    @Test
    void startsUnderTheDevProfileOnItsOwnDatabaseAndStops() {
        System.setProperty("kc.home.dir", home.toString());
        System.setProperty("quarkus.profile", "dev");
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        // Kept outside the try block so the closed state can still be checked after stop.
        SessionFactory sessionFactory = application.getStorage().getSessionFactory();
        try {
            // H2 adds the .mv.db suffix to the file name in the URL, so this file is the dev
            // database placed under the kc.home.dir set above.
            assertTrue(Files.exists(home.resolve("data/h2/devdb.mv.db")));
            // The LIKE filter leaves out both changelog tables whose names begin with
            // DATABASECHANGELOG, so 12 counts only the schema's own tables.
            assertEquals(Long.valueOf(12), sessionFactory.fromSession(session -> session.createNativeQuery(
                    "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME NOT LIKE 'DATABASECHANGELOG%'",
                    Long.class).getSingleResult()));
        } finally {
            // Stopping in finally means a failed assertion does not leave the application running
            // for later tests.
            application.stop();
        }
        assertTrue(sessionFactory.isClosed());
    }

    @Test
    void startWithoutDatabaseUrlUnderProdFailsSayingSo() {
        // No quarkus.profile is set here, so no database URL is configured and the start must
        // fail.
        System.setProperty("kc.home.dir", home.toString());
        Exception e = assertThrows(IllegalStateException.class, () -> new ApplicationImpl().start(new String[0]));
        assertTrue(e.getMessage().contains("No database URL"), e.getMessage());
    }

    @Test
    void settingThatDoesNotConvertEndsTheStartWithAnErrorAndExitCode() throws Exception {
        // Run in its own JVM so that the exit code and the console output can be checked.
        Process process = start("-Dquarkus.profile=dev", "-Dquarkus.http.port=abc");
        // The output is read to its end before waitFor, so the child cannot stall on a full output
        // pipe.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, process.waitFor(), output);
        assertTrue(output.contains("quarkus.http.port"), output);
    }

    @Test
    void failedStartIsLoggedToTheLogFile() throws Exception {
        // kc.log=file turns on file logging, so the failure message should end up in the log file
        // under data/log.
        Process process = start("-Dkc.log=file");
        // The output is drained, as above, before waiting for the exit code.
        process.getInputStream().readAllBytes();
        assertEquals(1, process.waitFor());
        assertTrue(Files.readString(home.resolve("data/log/keycloak.log")).contains("No database URL"));
    }

    /**
     * Runs the java binary of this JVM with its class path, setting kc.home.dir first, then the
     * given -D options, then the main class. Error output is merged into standard output so that
     * one read captures both.
     */
    private Process start(String... properties) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dkc.home.dir=" + home));
        command.addAll(List.of(properties));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName()));
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }
}
