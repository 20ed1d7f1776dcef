package org.keycloak.quarkus.runtime;

import java.util.List;
import java.util.Map;

import io.quarkus.runtime.annotations.Recorder;

@Recorder
public class KeycloakRecorder {

    /**
     * Keeps the table {Liquibase service type -> implementation class names} for the process;
     * Liquibase then uses exactly the listed implementations for each listed type.
     */
    public void configureLiquibase(Map<String, List<String>> services) {
        LiquibaseServiceLocator.setServices(services);
    }
}
