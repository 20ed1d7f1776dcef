/*
 * Lets an AuthenticatorConfigEntity stand in as a Hibernate proxy: it subclasses the entity and
 * overrides its accessors, field read/write hooks, equals, hashCode, toString, clone, writeReplace
 * and getHibernateLazyInitializer. Each of these calls ProxyDispatch.intercept with this object,
 * the matching Method resolved in the static initializer, an argument array, a fallback value and
 * the interceptor held in $$_hibernate_interceptor, then casts the result. The managed-entity and
 * dirty-tracking methods skip that path and call the superclass directly, so they act on the proxy
 * object's own inherited state. The interceptor field's only writer is
 * $$_hibernate_set_interceptor; until it is called the field is null.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

/**
 * Implements ProxyConfiguration so that the interceptor can be injected after construction through
 * $$_hibernate_set_interceptor, rather than passed to a constructor.
 */
public class AuthenticatorConfigEntity$HibernateProxy extends AuthenticatorConfigEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Read again on every dispatched call rather than cached, so a call made after the setter runs
     * sees the newly installed interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These Method handles are static and final, so they are resolved once per class load and
     * shared by all proxy instances; each names the method that its dispatching override reports
     * to ProxyDispatch.intercept.
     */
    private static final Method writeIdMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setIdMethod;
    private static final Method getConfigMethod;
    private static final Method readRealmMethod;
    private static final Method getAliasMethod;
    private static final Method readIdMethod;
    private static final Method setRealmMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method writeAliasMethod;
    private static final Method toStringMethod;
    private static final Method setConfigMethod;
    private static final Method equalsMethod;
    private static final Method readAliasMethod;
    private static final Method writeReplaceMethod;
    private static final Method getRealmMethod;
    private static final Method getIdMethod;
    private static final Method readConfigMethod;
    private static final Method writeRealmMethod;
    private static final Method setAliasMethod;
    private static final Method writeConfigMethod;

    /**
     * Keeps Object.clone's protected access and its checked exception, so callers outside the
     * package see the same signature as on the entity.
     */
    protected Object clone() throws CloneNotSupportedException {
        return ProxyDispatch.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The result is cast to String, so a non-String return from intercept would fail here with
     * ClassCastException.
     */
    public String toString() {
        return (String)ProxyDispatch.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        return (String)ProxyDispatch.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters wrap their one argument in a single-element array whose order matches the parameter
     * list of the Method passed alongside it, and they return nothing, so intercept's result is
     * ignored.
     */
    public void setId(String id) {
        ProxyDispatch.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getAlias() {
        return (String)ProxyDispatch.intercept(this, getAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAlias(String alias) {
        ProxyDispatch.intercept(this, setAliasMethod, new Object[]{alias}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity getRealm() {
        return (RealmEntity)ProxyDispatch.intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        ProxyDispatch.intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The raw Map cast is unchecked: the entries are never checked as String to String here, so a
     * wrong entry type surfaces only when a caller reads it.
     */
    public Map<String, String> getConfig() {
        return (Map)ProxyDispatch.intercept(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setConfig(Map<String, String> config) {
        ProxyDispatch.intercept(this, setConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The fallback is false here and 0 in hashCode, not null, because the result is unboxed; a
     * null coming back from intercept would throw NullPointerException on unboxing.
     */
    public boolean equals(Object obj) {
        return (Boolean)ProxyDispatch.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
    }

    public int hashCode() {
        return (Integer)ProxyDispatch.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    /**
     * Unlike the accessors, this and the following $$_hibernate_ bookkeeping methods bypass the
     * interceptor and go straight to the superclass, so entity-entry links and dirty flags live on
     * the proxy object itself.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_trackChange(String name) {
        super.$$_hibernate_trackChange(name);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean flag) {
        super.$$_hibernate_suspendDirtyTracking(flag);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The field read/write hooks are dispatched like the public accessors, so direct field access
     * through them also goes through the interceptor instead of touching the inherited fields.
     */
    public String $$_hibernate_read_id() {
        return (String)ProxyDispatch.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        ProxyDispatch.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_alias() {
        return (String)ProxyDispatch.intercept(this, readAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_alias(String alias) {
        ProxyDispatch.intercept(this, writeAliasMethod, new Object[]{alias}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity)ProxyDispatch.intercept(this, readRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(RealmEntity entity) {
        ProxyDispatch.intercept(this, writeRealmMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Returns a raw Map to match the hook's signature, which is why readConfigMethod is looked up
     * with no parameters and writeConfigMethod with Map.class.
     */
    public Map $$_hibernate_read_config() {
        return (Map)ProxyDispatch.intercept(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map map) {
        ProxyDispatch.intercept(this, writeConfigMethod, new Object[]{map}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Resolved from HibernateProxy rather than the entity, so Java serialization of the proxy is
     * routed through the interceptor.
     */
    public Object writeReplace() {
        return ProxyDispatch.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)ProxyDispatch.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Plain assignment with no null check or synchronization; a null argument clears the
     * interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast performs no
        // check, so a checked exception such as NoSuchMethodException escapes without being
        // declared.
        throw (T) thrown;
    }

    static {
        // Order of lookups does not matter, but every one must succeed: if any method named here
        // is missing, class initialization fails and the proxy class cannot be used.
        try {
            writeIdMethod = AuthenticatorConfigEntity.class.getMethod("$$_hibernate_write_id", String.class);
            // writeReplace and getHibernateLazyInitializer are taken from the HibernateProxy
            // interface, since those are the declarations this class implements.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setIdMethod = AuthenticatorConfigEntity.class.getMethod("setId", String.class);
            getConfigMethod = AuthenticatorConfigEntity.class.getMethod("getConfig");
            readRealmMethod = AuthenticatorConfigEntity.class.getMethod("$$_hibernate_read_realm");
            getAliasMethod = AuthenticatorConfigEntity.class.getMethod("getAlias");
            readIdMethod = AuthenticatorConfigEntity.class.getMethod("$$_hibernate_read_id");
            setRealmMethod = AuthenticatorConfigEntity.class.getMethod("setRealm", RealmEntity.class);
            // getDeclaredMethod is needed because clone is protected on Object and getMethod finds
            // only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = AuthenticatorConfigEntity.class.getMethod("hashCode");
            writeAliasMethod = AuthenticatorConfigEntity.class.getMethod("$$_hibernate_write_alias", String.class);
            // toString is resolved on Object, while equals and hashCode are resolved through
            // AuthenticatorConfigEntity.
            toStringMethod = Object.class.getMethod("toString");
            setConfigMethod = AuthenticatorConfigEntity.class.getMethod("setConfig", Map.class);
            equalsMethod = AuthenticatorConfigEntity.class.getMethod("equals", Object.class);
            readAliasMethod = AuthenticatorConfigEntity.class.getMethod("$$_hibernate_read_alias");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getRealmMethod = AuthenticatorConfigEntity.class.getMethod("getRealm");
            getIdMethod = AuthenticatorConfigEntity.class.getMethod("getId");
            readConfigMethod = AuthenticatorConfigEntity.class.getMethod("$$_hibernate_read_config");
            writeRealmMethod = AuthenticatorConfigEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            setAliasMethod = AuthenticatorConfigEntity.class.getMethod("setAlias", String.class);
            writeConfigMethod = AuthenticatorConfigEntity.class.getMethod("$$_hibernate_write_config", Map.class);
        } catch (Throwable thrown) {
            // Writing throw before the call, though rethrow never returns, tells the compiler that
            // the block ends abruptly, so every static final field counts as definitely assigned;
            // the exception then leaves the static initializer, which Java wraps in
            // ExceptionInInitializerError unless it is already an Error.
            throw rethrow(thrown);
        }
    }
}
