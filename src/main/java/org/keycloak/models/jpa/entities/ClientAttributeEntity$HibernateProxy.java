/*
 * Subclasses ClientAttributeEntity so that its getters and setters, equals, hashCode, toString,
 * clone, writeReplace and getHibernateLazyInitializer are each routed through
 * ProxyDispatch.intercept. Each routed call passes a reflected Method handle and the
 * ProxyConfiguration.Interceptor held in an instance field. The Method handles are looked up once
 * in a static initializer and shared by all instances, and a failed lookup stops the class from
 * initializing. The interceptor is installed with $$_hibernate_set_interceptor, and before that
 * every routed call passes null for it. The bytecode-enhancement bookkeeping methods skip the
 * interceptor and call the superclass directly, but the field read and write hooks do not.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * <p>
 * Hibernate proxy for ClientAttributeEntity; intercepted calls go through the
 * proxy interceptor, enhancement methods go to the superclass.
 * </p>
 *
 */
public class ClientAttributeEntity$HibernateProxy
    extends ClientAttributeEntity
    implements HibernateProxy, ProxyConfiguration
{

    /**
     * Only $$_hibernate_set_interceptor writes this field, and each intercepted method reads it at
     * call time, so replacing it affects later calls only.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Each handle is resolved once per class load, so an intercepted call hands over a cached
     * Method instead of reflecting on every invocation.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method getClientMethod;
    private static final Method setClientMethod;
    private static final Method cloneMethod;
    private static final Method setNameMethod;
    private static final Method writeNameMethod;
    private static final Method readValueMethod;
    private static final Method getNameMethod;
    private static final Method toStringMethod;
    private static final Method setValueMethod;
    private static final Method writeClientMethod;
    private static final Method hashCodeMethod;
    private static final Method readNameMethod;
    private static final Method readClientMethod;
    private static final Method getValueMethod;
    private static final Method writeValueMethod;
    private static final Method writeReplaceMethod;

    static {
        // Handles are looked up on ClientAttributeEntity, Object or HibernateProxy rather than on
        // this subclass, using exact parameter types. If a name or parameter type no longer
        // matches, getMethod throws NoSuchMethodException.
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = ClientAttributeEntity.class.getMethod("equals", Object.class);
            getClientMethod = ClientAttributeEntity.class.getMethod("getClient");
            setClientMethod = ClientAttributeEntity.class.getMethod("setClient", ClientEntity.class);
            // clone is protected in Object and getMethod finds only public members, so
            // getDeclaredMethod is required here. toString is public, so it uses getMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setNameMethod = ClientAttributeEntity.class.getMethod("setName", String.class);
            writeNameMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readValueMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_value");
            getNameMethod = ClientAttributeEntity.class.getMethod("getName");
            toStringMethod = Object.class.getMethod("toString");
            setValueMethod = ClientAttributeEntity.class.getMethod("setValue", String.class);
            writeClientMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_write_client", ClientEntity.class);
            hashCodeMethod = ClientAttributeEntity.class.getMethod("hashCode");
            readNameMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_name");
            readClientMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_client");
            getValueMethod = ClientAttributeEntity.class.getMethod("getValue");
            writeValueMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_write_value", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
        } catch (Throwable thrown) {
            // rethrow never returns. It throws the original throwable, so class initialization
            // fails with ExceptionInInitializerError. The throw keyword only lets the compiler
            // accept that every final field is assigned on all completing paths.
            throw rethrow(thrown);
        }
    }

    /**
     * <p>
     * clone.
     * </p>
     *
     * @return a {@link java.lang.Object} object.
     * @throws java.lang.CloneNotSupportedException if any.
     */
    @Override
    protected Object clone()
        throws CloneNotSupportedException
    {
        // Routes clone through the interceptor instead of Object.clone, passing no arguments and
        // null as the fourth argument.
        return ProxyDispatch.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * <p>
     * toString.
     * </p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String toString() {
        // The cast lets a null result pass through, but a non-String result throws
        // ClassCastException here in the proxy.
        return ((String) ProxyDispatch.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor));
    }

    public ClientEntity getClient() {
        // Zero-argument methods pass an empty array and setters wrap their single parameter. Each
        // array therefore matches the parameter list of the Method handle passed with it.
        return ((ClientEntity) ProxyDispatch.intercept(this, getClientMethod, new Object[0], null, $$_hibernate_interceptor));
    }

    public void setClient(ClientEntity client) {
        // The return value of the dispatch is discarded because the setter is void.
        ProxyDispatch.intercept(this, setClientMethod, new Object[] { client }, null, $$_hibernate_interceptor);
    }

    public String getName() {
        return ((String) ProxyDispatch.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor));
    }

    public void setName(String name) {
        ProxyDispatch.intercept(this, setNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }

    public String getValue() {
        return ((String) ProxyDispatch.intercept(this, getValueMethod, new Object[0], null, $$_hibernate_interceptor));
    }

    public void setValue(String value) {
        ProxyDispatch.intercept(this, setValueMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }

    /**
     * <p>
     * equals.
     * </p>
     *
     * @param other a {@link java.lang.Object} object.
     * @return a boolean.
     */
    @Override
    public boolean equals(Object other) {
        // The result is cast to Boolean and unboxed, so a null result would throw
        // NullPointerException. Unlike the other calls, this one passes false as the fourth
        // argument, matching the primitive return type.
        return ((Boolean) ProxyDispatch.intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor));
    }

    /**
     * <p>
     * hashCode.
     * </p>
     *
     * @return a int.
     */
    @Override
    public int hashCode() {
        // The result is unboxed to int in the same way as in equals, and 0 is passed as the fourth
        // argument.
        return ((Integer) ProxyDispatch.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor));
    }

    /** {@inheritDoc} */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        // This method and the enhancement methods below it call the superclass directly without
        // the interceptor. They act on the enhancement state this proxy instance inherits.
        return super.$$_hibernate_getEntityInstance();
    }

    /** {@inheritDoc} */
    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /** {@inheritDoc} */
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        // A setter like this changes only the inherited state of the proxy object itself.
        super.$$_hibernate_setEntityEntry(entry);
    }

    /** {@inheritDoc} */
    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    /** {@inheritDoc} */
    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    /** {@inheritDoc} */
    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    /** {@inheritDoc} */
    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    /** {@inheritDoc} */
    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    /** {@inheritDoc} */
    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    /** {@inheritDoc} */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    /** {@inheritDoc} */
    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /** {@inheritDoc} */
    @Override
    public void $$_hibernate_trackChange(String attribute) {
        // Change tracking is delegated as well, so attribute names are recorded on the proxy's
        // inherited tracker.
        super.$$_hibernate_trackChange(attribute);
    }

    /** {@inheritDoc} */
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    /** {@inheritDoc} */
    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    /** {@inheritDoc} */
    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    /** {@inheritDoc} */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /** {@inheritDoc} */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public ClientEntity $$_hibernate_read_client() {
        // Unlike the bookkeeping methods above, the field read and write hooks for client, name
        // and value are intercepted, each with its own handle from the static initializer.
        return ((ClientEntity) ProxyDispatch.intercept(this, readClientMethod, new Object[0], null, $$_hibernate_interceptor));
    }

    public void $$_hibernate_write_client(ClientEntity client) {
        // The write hooks mirror the public setters, passing the new value as the only argument.
        ProxyDispatch.intercept(this, writeClientMethod, new Object[] { client }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return ((String) ProxyDispatch.intercept(this, readNameMethod, new Object[0], null, $$_hibernate_interceptor));
    }

    public void $$_hibernate_write_name(String name) {
        ProxyDispatch.intercept(this, writeNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_value() {
        return ((String) ProxyDispatch.intercept(this, readValueMethod, new Object[0], null, $$_hibernate_interceptor));
    }

    public void $$_hibernate_write_value(String value) {
        ProxyDispatch.intercept(this, writeValueMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }

    /**
     * <p>
     * writeReplace.
     * </p>
     *
     * @return a {@link java.lang.Object} object.
     */
    public Object writeReplace() {
        // Java serialization calls writeReplace on a Serializable object, which HibernateProxy is,
        // to decide what to write. Here the substitute is whatever the dispatch returns.
        return ProxyDispatch.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // This handle comes from the HibernateProxy interface rather than from the entity, and the
        // result is cast to LazyInitializer.
        return ((LazyInitializer) ProxyDispatch.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor));
    }

    /**
     * <p>
     * Setter for the field <code>$$_hibernate_interceptor</code>.
     * </p>
     *
     * @param interceptor a {@link org.hibernate.proxy.ProxyConfiguration.Interceptor} object.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // The assignment has no null check or synchronization. A later call replaces the
        // interceptor seen by every subsequent dispatch on this instance.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the unchecked cast does no check and a checked exception
        // escapes without wrapping. The RuntimeException return type is never produced; it exists
        // so callers can write throw rethrow(thrown) inside expressions.
        throw (T) thrown;
    }

}
