/*
 * Stands in for an OrganizationEntity by packaging each intercepted call as a reflective Method
 * handle plus an argument array, then passing it to ProxyDispatch.intercept together with this
 * proxy, a fallback value and the current interceptor, and casting what comes back to the declared
 * return type. The handles are resolved once when the class initializes and are shared by every
 * instance. The only per-instance state is the interceptor, which is set through
 * $$_hibernate_set_interceptor and read afresh on every intercepted call, so it should be
 * installed before the proxy is used.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Set;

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
 * Lazy-loading proxy: intercepted calls are routed through the installed interceptor,
 * while the enhancement bookkeeping methods go straight to the superclass.
 */
public class OrganizationEntity$HibernateProxy
        extends OrganizationEntity
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Starts out null and is assigned only by $$_hibernate_set_interceptor. Every intercepted
     * method reads this field at the moment of the call, so installing a new interceptor changes
     * where later calls go without rebuilding the proxy.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These handles are static and final, so they are resolved once per class load and shared by
     * all proxy instances. Each intercepted method passes its matching handle to
     * ProxyDispatch.intercept so the receiver can tell which operation was invoked.
     */
    private static final Method cloneMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method setNameMethod;
    private static final Method getAliasMethod;
    private static final Method setAliasMethod;
    private static final Method isEnabledMethod;
    private static final Method setEnabledMethod;
    private static final Method getDescriptionMethod;
    private static final Method setDescriptionMethod;
    private static final Method getRedirectUrlMethod;
    private static final Method setRedirectUrlMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getGroupIdMethod;
    private static final Method setGroupIdMethod;
    private static final Method getNameMethod;
    private static final Method getDomainsMethod;
    private static final Method addDomainMethod;
    private static final Method removeDomainMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeReplaceMethod;
    /**
     * These handles point at the per-field read and write hooks declared on OrganizationEntity,
     * not at the public getters and setters. Calls to the hooks therefore reach the interceptor as
     * their own operations and are not folded into getName or setName and the rest.
     */
    private static final Method hibernateWriteIdMethod;
    private static final Method hibernateReadIdMethod;
    private static final Method hibernateWriteNameMethod;
    private static final Method hibernateReadNameMethod;
    private static final Method hibernateWriteAliasMethod;
    private static final Method hibernateReadAliasMethod;
    private static final Method hibernateWriteEnabledMethod;
    private static final Method hibernateReadEnabledMethod;
    private static final Method hibernateWriteDescriptionMethod;
    private static final Method hibernateReadDescriptionMethod;
    private static final Method hibernateWriteRedirectUrlMethod;
    private static final Method hibernateReadRedirectUrlMethod;
    private static final Method hibernateWriteRealmIdMethod;
    private static final Method hibernateReadRealmIdMethod;
    private static final Method hibernateWriteGroupIdMethod;
    private static final Method hibernateReadGroupIdMethod;
    private static final Method hibernateWriteDomainsMethod;
    private static final Method hibernateReadDomainsMethod;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The argument array is empty because clone takes no parameters. The result is returned
        // uncast, as the Object that clone declares.
        return ProxyDispatch.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        // Because toString is routed like any other call, printing a proxy goes through the
        // interceptor instead of using Object's default text.
        return (String)ProxyDispatch.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        // This is the call shape every String getter here repeats: an empty argument array, null
        // as the fallback, and a cast of the Object result back to String.
        return (String)ProxyDispatch.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        // Setters wrap their single argument in a one-element array and discard the return value,
        // since the declared method is void.
        ProxyDispatch.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        ProxyDispatch.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getAlias() {
        return (String)ProxyDispatch.intercept(this, getAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAlias(String alias) {
        ProxyDispatch.intercept(this, setAliasMethod, new Object[]{alias}, null, this.$$_hibernate_interceptor);
    }

    public boolean isEnabled() {
        // The fallback passed here is false rather than null, to match the primitive boolean
        // return type. The cast to boolean unboxes the Object result.
        return (boolean)ProxyDispatch.intercept(this, isEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor);
    }

    public void setEnabled(boolean enabled) {
        // The primitive argument is autoboxed to Boolean when it is placed in the Object array. It
        // matches the setEnabled handle, which was looked up with Boolean.TYPE.
        ProxyDispatch.intercept(this, setEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String)ProxyDispatch.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        ProxyDispatch.intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public String getRedirectUrl() {
        return (String)ProxyDispatch.intercept(this, getRedirectUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRedirectUrl(String redirectUrl) {
        ProxyDispatch.intercept(this, setRedirectUrlMethod, new Object[]{redirectUrl}, null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)ProxyDispatch.intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        ProxyDispatch.intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String getGroupId() {
        return (String)ProxyDispatch.intercept(this, getGroupIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setGroupId(String groupId) {
        ProxyDispatch.intercept(this, setGroupIdMethod, new Object[]{groupId}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)ProxyDispatch.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Collection<OrganizationDomainEntity> getDomains() {
        // The result is cast to the raw Collection type, and the compiler then applies an
        // unchecked conversion to Collection<OrganizationDomainEntity>. Nothing here checks the
        // element type.
        return (Collection)ProxyDispatch.intercept(this, getDomainsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void addDomain(OrganizationDomainEntity domain) {
        // Adding a domain is forwarded as a single intercepted call with the domain as its only
        // argument. Nothing is changed on this proxy's own inherited fields.
        ProxyDispatch.intercept(this, addDomainMethod, new Object[]{domain}, null, this.$$_hibernate_interceptor);
    }

    public void removeDomain(OrganizationDomainEntity domain) {
        // Removing a domain follows the same path as addDomain, with its own handle so the two
        // operations stay distinct for the interceptor.
        ProxyDispatch.intercept(this, removeDomainMethod, new Object[]{domain}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // The other object is passed through unchanged as the only argument. Equality of a proxy
        // is therefore decided by the interceptor, and false is supplied as the fallback for the
        // primitive result.
        return (boolean)ProxyDispatch.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // The result is cast to Integer and then auto-unboxed to int. The fallback is 0 to match
        // the primitive return type.
        return (Integer)ProxyDispatch.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // This method and the bookkeeping methods below call the superclass implementation
        // directly on this object. They run against the proxy's own inherited state, never consult
        // $$_hibernate_interceptor, and keep working even when no interceptor has been installed.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Change tracking records the attribute name on this proxy's inherited tracker, not
        // through the interceptor.
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        // The dirty collection names are written into the tracker supplied by the caller, using
        // the superclass logic run on this instance.
        super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
        // Delegated the same way as the other bookkeeping methods: it works on this object's
        // inherited dirty state and receives the loading interceptor from the caller.
        super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
    }

    public String $$_hibernate_read_id() {
        // Unlike the bookkeeping methods above, the field read and write hooks are intercepted.
        // Each one uses the handle resolved for the hook of the same name on OrganizationEntity.
        return (String)ProxyDispatch.intercept(this, hibernateReadIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String value) {
        ProxyDispatch.intercept(this, hibernateWriteIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)ProxyDispatch.intercept(this, hibernateReadNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String value) {
        ProxyDispatch.intercept(this, hibernateWriteNameMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_alias() {
        return (String)ProxyDispatch.intercept(this, hibernateReadAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_alias(String value) {
        ProxyDispatch.intercept(this, hibernateWriteAliasMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_enabled() {
        // As with isEnabled, the fallback is false because the hook returns a primitive boolean.
        return (boolean)ProxyDispatch.intercept(this, hibernateReadEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_enabled(boolean value) {
        ProxyDispatch.intercept(this, hibernateWriteEnabledMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String)ProxyDispatch.intercept(this, hibernateReadDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String value) {
        ProxyDispatch.intercept(this, hibernateWriteDescriptionMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_redirectUrl() {
        return (String)ProxyDispatch.intercept(this, hibernateReadRedirectUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_redirectUrl(String value) {
        ProxyDispatch.intercept(this, hibernateWriteRedirectUrlMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)ProxyDispatch.intercept(this, hibernateReadRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String value) {
        ProxyDispatch.intercept(this, hibernateWriteRealmIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_groupId() {
        return (String)ProxyDispatch.intercept(this, hibernateReadGroupIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_groupId(String value) {
        ProxyDispatch.intercept(this, hibernateWriteGroupIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_domains() {
        // This hook returns a raw Set, while getDomains exposes the field as a Collection. The two
        // use separate handles and are separate calls to the interceptor.
        return (Set)ProxyDispatch.intercept(this, hibernateReadDomainsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_domains(Set set) {
        // The handle for this hook was looked up with Set.class, so the declared parameter type on
        // OrganizationEntity must be exactly Set for the class to initialize.
        ProxyDispatch.intercept(this, hibernateWriteDomainsMethod, new Object[]{set}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // The handle comes from the HibernateProxy interface and not from OrganizationEntity, so
        // the interceptor sees the interface method.
        return ProxyDispatch.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // This call is intercepted like the accessors, using the HibernateProxy interface handle,
        // and the result is cast to LazyInitializer.
        return (LazyInitializer)ProxyDispatch.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // This is the only write to the instance interceptor field. Passing null here puts the
        // proxy back into its uninitialised state.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so it never fails at run time. At the call site T is
        // inferred as RuntimeException, which means no checked exception has to be declared.
        throw (T)throwable;
    }

    // Resolves the reflective handles passed to the interceptor.
    static {
        try {
            // getDeclaredMethod is needed because clone is protected in Object, and getMethod
            // returns only public members. toString is public, so getMethod is enough for it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            toStringMethod = Object.class.getMethod("toString");
            // getMethod on OrganizationEntity finds the public method visible there, whether
            // declared or inherited. If any name or parameter type stops matching, the lookup
            // throws NoSuchMethodException.
            getIdMethod = OrganizationEntity.class.getMethod("getId");
            setIdMethod = OrganizationEntity.class.getMethod("setId", String.class);
            setNameMethod = OrganizationEntity.class.getMethod("setName", String.class);
            getAliasMethod = OrganizationEntity.class.getMethod("getAlias");
            setAliasMethod = OrganizationEntity.class.getMethod("setAlias", String.class);
            isEnabledMethod = OrganizationEntity.class.getMethod("isEnabled");
            // Boolean.TYPE is the primitive boolean class, so this lookup matches
            // setEnabled(boolean) and not a method taking a Boolean wrapper.
            setEnabledMethod = OrganizationEntity.class.getMethod("setEnabled", Boolean.TYPE);
            getDescriptionMethod = OrganizationEntity.class.getMethod("getDescription");
            setDescriptionMethod = OrganizationEntity.class.getMethod("setDescription", String.class);
            getRedirectUrlMethod = OrganizationEntity.class.getMethod("getRedirectUrl");
            setRedirectUrlMethod = OrganizationEntity.class.getMethod("setRedirectUrl", String.class);
            getRealmIdMethod = OrganizationEntity.class.getMethod("getRealmId");
            setRealmIdMethod = OrganizationEntity.class.getMethod("setRealmId", String.class);
            getGroupIdMethod = OrganizationEntity.class.getMethod("getGroupId");
            setGroupIdMethod = OrganizationEntity.class.getMethod("setGroupId", String.class);
            getNameMethod = OrganizationEntity.class.getMethod("getName");
            getDomainsMethod = OrganizationEntity.class.getMethod("getDomains");
            addDomainMethod = OrganizationEntity.class.getMethod("addDomain", OrganizationDomainEntity.class);
            removeDomainMethod = OrganizationEntity.class.getMethod("removeDomain", OrganizationDomainEntity.class);
            // For equals and hashCode, the handle resolves to OrganizationEntity's own override if
            // it declares one, and otherwise to the method inherited from Object.
            equalsMethod = OrganizationEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = OrganizationEntity.class.getMethod("hashCode");
            // These two handles are taken from the HibernateProxy interface, unlike the entity
            // accessor handles above.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // Each hook handle is resolved by its exact name and parameter type, so renaming a
            // field hook on OrganizationEntity makes this lookup fail.
            hibernateWriteIdMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_id", String.class);
            hibernateReadIdMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_id");
            hibernateWriteNameMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_name", String.class);
            hibernateReadNameMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_name");
            hibernateWriteAliasMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_alias", String.class);
            hibernateReadAliasMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_alias");
            hibernateWriteEnabledMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_enabled", Boolean.TYPE);
            hibernateReadEnabledMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_enabled");
            hibernateWriteDescriptionMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_description", String.class);
            hibernateReadDescriptionMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_description");
            hibernateWriteRedirectUrlMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_redirectUrl", String.class);
            hibernateReadRedirectUrlMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_redirectUrl");
            hibernateWriteRealmIdMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            hibernateReadRealmIdMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_realmId");
            hibernateWriteGroupIdMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_groupId", String.class);
            hibernateReadGroupIdMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_groupId");
            hibernateWriteDomainsMethod = OrganizationEntity.class.getMethod("$$_hibernate_write_domains", Set.class);
            hibernateReadDomainsMethod = OrganizationEntity.class.getMethod("$$_hibernate_read_domains");
        } catch (Throwable throwable) {
            // Declaring sneakyThrow as returning RuntimeException lets this catch block end in a
            // throw. That satisfies definite assignment for the final fields without wrapping a
            // checked exception. Because a static initializer that throws a non-Error makes the
            // JVM wrap it in ExceptionInInitializerError, any failed lookup leaves this class
            // unusable.
            throw OrganizationEntity$HibernateProxy.sneakyThrow(throwable);
        }
    }
}
