/*
 * The table is set by setServices and swapped as a whole, while loaded classes are cached per type
 * until the next setServices. Each findInstances call for a listed type loads its classes once,
 * then makes fresh instances in list order.
 */
package org.keycloak.quarkus.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import liquibase.Scope;
import liquibase.exception.ServiceNotFoundException;
import liquibase.servicelocator.StandardServiceLocator;

/**
 * Serves Liquibase the implementations that {@link KeycloakRecorder#configureLiquibase} listed,
 * new instances in list order, and hands the types the table does not list on to the standard
 * discovery. Registered as a service, Liquibase picks it on every thread for its priority.
 */
public class LiquibaseServiceLocator extends StandardServiceLocator {

    /**
     * Volatile so a table set on one thread is seen by Liquibase on others; the empty default
     * sends every type to the standard discovery.
     */
    private static volatile Map<String, List<String>> services = Map.of();
    /**
     * Loaded classes per type name, reused so each class is loaded once per table.
     */
    private static final Map<String, List<Class<?>>> CLASSES = new ConcurrentHashMap<>();

    static void setServices(Map<String, List<String>> table) {
        // The copy keeps later changes to the caller's map out; Map.copyOf throws on null keys or
        // values.
        services = Map.copyOf(table);
        // Cleared so classes cached for the previous table are not served under the new one.
        CLASSES.clear();
    }

    @Override
    public int getPriority() {
        return PRIORITY_SPECIALIZED;
    }

    @Override
    public <T> List<T> findInstances(Class<T> interfaceType) throws ServiceNotFoundException {
        // Looked up by interface name; a type absent from the table falls back, while a type
        // listed with an empty list yields an empty result and no fallback.
        List<String> names = services.get(interfaceType.getName());
        if (names == null) {
            return super.findInstances(interfaceType);
        }
        List<Class<?>> classes = CLASSES.get(interfaceType.getName());
        // Two threads can both miss and load the list; the later put wins, and both lists hold the
        // same classes.
        if (classes == null) {
            classes = new ArrayList<>();
            for (String name : names) {
                try {
                    // Loads and initializes each class through the class loader of the current
                    // Liquibase scope.
                    classes.add(Class.forName(name, true, Scope.getCurrentScope().getClassLoader(true)));
                } catch (ClassNotFoundException | LinkageError e) {
                    throw new ServiceNotFoundException("Cannot load " + name + " listed for " + interfaceType.getName(), e);
                }
            }
            // Cached only after every name loaded, so a failed load caches nothing and the next
            // call tries again.
            CLASSES.put(interfaceType.getName(), classes);
        }
        List<T> instances = new ArrayList<>();
        for (Class<?> type : classes) {
            try {
                // A new instance per call, so each class needs a public no-argument constructor; a
                // class not implementing the type fails the cast with ClassCastException.
                instances.add(interfaceType.cast(type.getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new ServiceNotFoundException("Cannot create " + type.getName() + " listed for " + interfaceType.getName(), e);
            }
        }
        return instances;
    }
}
