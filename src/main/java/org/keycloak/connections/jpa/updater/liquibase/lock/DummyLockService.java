package org.keycloak.connections.jpa.updater.liquibase.lock;

import liquibase.lockservice.StandardLockService;

/**
 * A lock service that takes no database lock: waiting for, acquiring and releasing the lock touch
 * no row. The lock table and its record are still created by {@link #init()}.
 */
public class DummyLockService extends StandardLockService {

    @Override
    public void waitForLock() {
    }

    @Override
    public boolean acquireLock() {
        return true;
    }

    @Override
    public void releaseLock() {
    }
}
