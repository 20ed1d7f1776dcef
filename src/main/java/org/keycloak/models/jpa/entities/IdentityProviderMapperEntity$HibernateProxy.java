/*
 * Subclasses the identity-provider mapper entity so that an instance of this type can be handed
 * out in its place, with most calls routed through a per-instance interceptor. Each property
 * accessor, each $$_hibernate_read_/write_ field method, and equals, hashCode, toString, clone,
 * writeReplace and getHibernateLazyInitializer hand off to ProxyDispatch.intercept. Each hand-off
 * passes this object, a Method resolved once in the static initializer, the call's arguments, a
 * fallback value and the current interceptor. The entity-entry, managed-entity linkage and
 * dirty-tracking methods skip that path and call the superclass directly. The interceptor comes
 * only from $$_hibernate_set_interceptor, and until that runs every routed call passes null for
 * it.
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
 * Implements ProxyConfiguration only to receive the interceptor through
 * $$_hibernate_set_interceptor; HibernateProxy supplies writeReplace and
 * getHibernateLazyInitializer, both routed like the entity accessors.
 */
public class IdentityProviderMapperEntity$HibernateProxy
  extends IdentityProviderMapperEntity
  implements HibernateProxy, ProxyConfiguration {
  /**
   * Read on every routed call rather than captured once, so replacing it takes effect on the next
   * call; it holds null until the setter runs.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  /**
   * Routed with the Method taken from Object rather than from the entity, so the interceptor sees
   * the base clone signature.
   */
  protected Object clone() throws CloneNotSupportedException {
    return ProxyDispatch.intercept(
      this, cloneMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  /**
   * Uses Object's toString Method, so the interceptor receives the same Method whether or not the
   * entity overrides toString.
   */
  public String toString() {
    return (String) ProxyDispatch.intercept(
      this, toStringMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  /**
   * Getter pattern: an empty argument array, a null fallback, and a cast of the result to String,
   * so a non-String result fails here with ClassCastException.
   */
  public String getId() {
    return (String) ProxyDispatch.intercept(
      this, getIdMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  /**
   * Setter pattern: the value goes in a one-element array in parameter order, and whatever
   * intercept returns is discarded.
   */
  public void setId(String value) {
    ProxyDispatch.intercept(
      this, setIdMethod, new Object[] { value }, null,
      this.$$_hibernate_interceptor);
  }

  public String getName() {
    return (String) ProxyDispatch.intercept(
      this, getNameMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  public void setName(String value) {
    ProxyDispatch.intercept(
      this, setNameMethod, new Object[] { value }, null,
      this.$$_hibernate_interceptor);
  }

  public String getIdentityProviderAlias() {
    return (String) ProxyDispatch.intercept(
      this, getIdentityProviderAliasMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  public void setIdentityProviderAlias(String value) {
    ProxyDispatch.intercept(
      this, setIdentityProviderAliasMethod, new Object[] { value },
      null, this.$$_hibernate_interceptor);
  }

  public String getIdentityProviderMapper() {
    return (String) ProxyDispatch.intercept(
      this, getIdentityProviderMapperMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  public void setIdentityProviderMapper(String value) {
    ProxyDispatch.intercept(
      this, setIdentityProviderMapperMethod, new Object[] { value },
      null, this.$$_hibernate_interceptor);
  }

  public String getRealmId() {
    return (String) ProxyDispatch.intercept(
      this, getRealmIdMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  public void setRealmId(String value) {
    ProxyDispatch.intercept(
      this, setRealmIdMethod, new Object[] { value }, null,
      this.$$_hibernate_interceptor);
  }

  /**
   * The cast to raw Map is unchecked, so wrong key or value types would not fail here but only
   * where entries are later read as String.
   */
  public Map<String, String> getConfig() {
    return (Map) ProxyDispatch.intercept(
      this, getConfigMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  public void setConfig(Map<String, String> map) {
    ProxyDispatch.intercept(
      this, setConfigMethod, new Object[] { map }, null,
      this.$$_hibernate_interceptor);
  }

  /**
   * The fallback here is false rather than null, and the result is unboxed, so intercept must
   * return a non-null Boolean or this throws NullPointerException.
   */
  public boolean equals(Object other) {
    return ((Boolean) ProxyDispatch.intercept(
      this, equalsMethod, new Object[] { other }, false,
      this.$$_hibernate_interceptor)).booleanValue();
  }

  /**
   * Same shape as equals with a fallback of 0; the result must be a non-null Integer because
   * intValue is called on it.
   */
  public int hashCode() {
    return ((Integer) ProxyDispatch.intercept(
      this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
  }

  /**
   * This and the entity-entry and managed-entity link methods below call the superclass directly,
   * so the values they read and store live on this object itself and never reach the interceptor.
   */
  public Object $$_hibernate_getEntityInstance() {
    return super.$$_hibernate_getEntityInstance();
  }

  public EntityEntry $$_hibernate_getEntityEntry() {
    return super.$$_hibernate_getEntityEntry();
  }

  public void $$_hibernate_setEntityEntry(EntityEntry entry) {
    super.$$_hibernate_setEntityEntry(entry);
  }

  public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
    return super.$$_hibernate_getPreviousManagedEntity();
  }

  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
    super.$$_hibernate_setPreviousManagedEntity(entity);
  }

  public ManagedEntity $$_hibernate_getNextManagedEntity() {
    return super.$$_hibernate_getNextManagedEntity();
  }

  public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
    super.$$_hibernate_setNextManagedEntity(entity);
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

  /**
   * Dirty tracking is likewise not routed: changes are recorded in this object's inherited tracker
   * state, not on whatever instance the interceptor works with.
   */
  public void $$_hibernate_trackChange(String attribute) {
    super.$$_hibernate_trackChange(attribute);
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

  public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
    super.$$_hibernate_suspendDirtyTracking(suspend);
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
   * The per-field read and write methods are routed like the public accessors but carry their own
   * Method constants, so the interceptor can tell a field access from a getter or setter call.
   */
  public String $$_hibernate_read_id() {
    return (String) ProxyDispatch.intercept(
      this, readIdMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_id(String value) {
    ProxyDispatch.intercept(
      this, writeIdMethod, new Object[] { value }, null,
      this.$$_hibernate_interceptor);
  }

  public String $$_hibernate_read_name() {
    return (String) ProxyDispatch.intercept(
      this, readNameMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_name(String value) {
    ProxyDispatch.intercept(
      this, writeNameMethod, new Object[] { value }, null,
      this.$$_hibernate_interceptor);
  }

  public String $$_hibernate_read_identityProviderAlias() {
    return (String) ProxyDispatch.intercept(
      this, readIdentityProviderAliasMethod, new Object[0],
      null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_identityProviderAlias(String value) {
    ProxyDispatch.intercept(
      this, writeIdentityProviderAliasMethod,
      new Object[] { value }, null, this.$$_hibernate_interceptor);
  }

  public String $$_hibernate_read_identityProviderMapper() {
    return (String) ProxyDispatch.intercept(
      this, readIdentityProviderMapperMethod, new Object[0],
      null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_identityProviderMapper(String value) {
    ProxyDispatch.intercept(
      this, writeIdentityProviderMapperMethod,
      new Object[] { value }, null, this.$$_hibernate_interceptor);
  }

  public Map $$_hibernate_read_config() {
    return (Map) ProxyDispatch.intercept(
      this, readConfigMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  /**
   * Takes a raw Map, matching the Map.class parameter used to look up writeConfigMethod.
   */
  public void $$_hibernate_write_config(Map map) {
    ProxyDispatch.intercept(
      this, writeConfigMethod, new Object[] { map }, null,
      this.$$_hibernate_interceptor);
  }

  public String $$_hibernate_read_realmId() {
    return (String) ProxyDispatch.intercept(
      this, readRealmIdMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_realmId(String value) {
    ProxyDispatch.intercept(
      this, writeRealmIdMethod, new Object[] { value }, null,
      this.$$_hibernate_interceptor);
  }

  /**
   * Java serialization calls a writeReplace method when one exists, so serializing this object
   * writes whatever the interceptor returns here instead of the object itself.
   */
  public Object writeReplace() {
    return ProxyDispatch.intercept(
      this, writeReplaceMethod, new Object[0], null,
      this.$$_hibernate_interceptor);
  }

  /**
   * Even the lazy initializer comes from the interceptor; the class keeps no initializer field of
   * its own.
   */
  public LazyInitializer getHibernateLazyInitializer() {
    return (LazyInitializer) ProxyDispatch.intercept(
      this, getHibernateLazyInitializerMethod, new Object[0],
      null, this.$$_hibernate_interceptor);
  }

  /**
   * A plain unsynchronized assignment with no null check, so a later call replaces the interceptor
   * and null is accepted.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  // Rethrows any throwable unchanged, bypassing checked-exception rules.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so it never fails; checked exceptions pass through even
    // though the caller declares none.
    throw (T) thrown;
  }

  /**
   * Each of these is assigned exactly once in the static block below and shared by all instances,
   * so the reflective lookups run a single time per class load.
   */
  private static final Method writeIdentityProviderAliasMethod;
  private static final Method readRealmIdMethod;
  private static final Method getNameMethod;
  private static final Method toStringMethod;
  private static final Method writeRealmIdMethod;
  private static final Method equalsMethod;
  private static final Method writeIdentityProviderMapperMethod;
  private static final Method readIdentityProviderAliasMethod;
  private static final Method writeReplaceMethod;
  private static final Method getIdentityProviderAliasMethod;
  private static final Method writeNameMethod;
  private static final Method getRealmIdMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method readNameMethod;
  private static final Method setNameMethod;
  private static final Method getIdentityProviderMapperMethod;
  private static final Method setConfigMethod;
  private static final Method readIdentityProviderMapperMethod;
  private static final Method cloneMethod;
  private static final Method readIdMethod;
  private static final Method setIdentityProviderAliasMethod;
  private static final Method hashCodeMethod;
  private static final Method setRealmIdMethod;
  private static final Method setIdMethod;
  private static final Method getConfigMethod;
  private static final Method readConfigMethod;
  private static final Method getIdMethod;
  private static final Method writeIdMethod;
  private static final Method setIdentityProviderMapperMethod;
  private static final Method writeConfigMethod;

  static {
    // Lookups use getMethod with exact parameter types, so a renamed member or a changed parameter
    // type fails class initialization rather than a later call.
    try {
      writeIdentityProviderAliasMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_write_identityProviderAlias",
                       String.class);
      readRealmIdMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_read_realmId");
      getNameMethod =
        IdentityProviderMapperEntity.class.getMethod("getName");
      // Taken from Object, so it is the same Method the entity inherits or overrides.
      toStringMethod =
        Object.class.getMethod("toString");
      writeRealmIdMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
      // getMethod returns the public equals visible on the entity, either declared there or
      // inherited from Object.
      equalsMethod =
        IdentityProviderMapperEntity.class.getMethod("equals", Object.class);
      writeIdentityProviderMapperMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_write_identityProviderMapper",
                       String.class);
      readIdentityProviderAliasMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_read_identityProviderAlias");
      // Both HibernateProxy methods are looked up on the interface, since the entity class itself
      // need not declare them.
      writeReplaceMethod =
        HibernateProxy.class.getMethod("writeReplace");
      getIdentityProviderAliasMethod =
        IdentityProviderMapperEntity.class.getMethod("getIdentityProviderAlias");
      writeNameMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_write_name", String.class);
      getRealmIdMethod =
        IdentityProviderMapperEntity.class.getMethod("getRealmId");
      getHibernateLazyInitializerMethod =
        HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      readNameMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_read_name");
      setNameMethod =
        IdentityProviderMapperEntity.class.getMethod("setName", String.class);
      getIdentityProviderMapperMethod =
        IdentityProviderMapperEntity.class.getMethod("getIdentityProviderMapper");
      setConfigMethod =
        IdentityProviderMapperEntity.class.getMethod("setConfig", Map.class);
      readIdentityProviderMapperMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_read_identityProviderMapper");
      // clone is protected on Object, and getMethod only finds public methods, so
      // getDeclaredMethod is required here.
      cloneMethod =
        Object.class.getDeclaredMethod("clone");
      readIdMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_read_id");
      setIdentityProviderAliasMethod =
        IdentityProviderMapperEntity.class.getMethod("setIdentityProviderAlias",
                       String.class);
      hashCodeMethod =
        IdentityProviderMapperEntity.class.getMethod("hashCode");
      setRealmIdMethod =
        IdentityProviderMapperEntity.class.getMethod("setRealmId", String.class);
      setIdMethod =
        IdentityProviderMapperEntity.class.getMethod("setId", String.class);
      getConfigMethod =
        IdentityProviderMapperEntity.class.getMethod("getConfig");
      readConfigMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_read_config");
      getIdMethod = IdentityProviderMapperEntity.class.getMethod("getId");
      writeIdMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_write_id", String.class);
      setIdentityProviderMapperMethod =
        IdentityProviderMapperEntity.class.getMethod("setIdentityProviderMapper", String.class);
      writeConfigMethod =
        IdentityProviderMapperEntity.class.getMethod("$$_hibernate_write_config", Map.class);
    } catch (Throwable thrown) {
      // Writing throw makes the compiler treat the catch as always ending abruptly, which the
      // static final fields need for definite assignment. A lookup failure escapes the static
      // initializer and is wrapped in ExceptionInInitializerError, and later uses of the class
      // then fail with NoClassDefFoundError.
      throw rethrow(thrown);
    }
  }
}
