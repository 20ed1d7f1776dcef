/*
 * Lets Hibernate hand out a subclass of RoleAttributeEntity as a proxy for a role attribute with
 * id, name, value and a RoleEntity reference. Every accessor for those four attributes, their
 * $$_hibernate_read/write hooks, equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer forward to ProxyDispatch.intercept. Each forward carries this, a
 * Method resolved once in the static block, the arguments, a default value and the interceptor
 * currently stored in $$_hibernate_interceptor. The inherited bookkeeping methods bypass
 * interception and call the superclass. The interceptor must be installed through
 * $$_hibernate_set_interceptor; before that, intercepted calls pass null.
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
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

/*
 * Hibernate class proxy for the {@link org.keycloak.models.jpa.entities.RoleAttributeEntity} entity.
 */
public class RoleAttributeEntity$HibernateProxy extends RoleAttributeEntity implements HibernateProxy, ProxyConfiguration {
  /**
   * One reflected Method per intercepted call, filled in once by the static block and used as the
   * key that tells ProxyDispatch.intercept which operation is being requested.
   */
  private static final Method GETVALUE_;
  private static final Method WRITE_VALUE;
  private static final Method HIBERNATE_LAZY_INITIALIZER;
  private static final Method GETID_;
  private static final Method EQUALS_OBJECT;
  private static final Method SETNAME_STRING;
  private static final Method WRITE_ROLE;
  private static final Method READ_NAME;
  private static final Method CLONE_;
  private static final Method READ_VALUE;
  private static final Method WRITE_NAME;
  private static final Method TOSTRING_;
  private static final Method READ_ROLE;
  private static final Method WRITE_ID;
  private static final Method GETROLE_;
  private static final Method SETID_STRING;
  private static final Method SETVALUE_STRING;
  private static final Method WRITEREPLACE_;
  private static final Method HASHCODE_;
  private static final Method READ_ID;
  private static final Method GETNAME_;
  private static final Method SETROLE_ROLEENTITY;
  /**
   * Null from construction until $$_hibernate_set_interceptor runs; each intercepted method reads
   * it afresh, so replacing it affects all later calls.
   */
  private Interceptor $$_hibernate_interceptor;

  /**
   * Forwards with no arguments and a null default; the key is Object.clone, found with
   * getDeclaredMethod in the static block.
   */
  protected Object clone() throws CloneNotSupportedException {
    return ProxyDispatch.intercept(this, CLONE_, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public String toString() {
    return (String)ProxyDispatch.intercept(this, TOSTRING_, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public String getId() {
    return (String)ProxyDispatch.intercept(this, GETID_, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setId(String id) {
    ProxyDispatch.intercept(this, SETID_STRING, new Object[]{id}, null, this.$$_hibernate_interceptor);
  }

  /**
   * Each getter passes an empty argument array and null as its default, so a reference-typed
   * result may come back null without error.
   */
  public String getName() {
    return (String)ProxyDispatch.intercept(this, GETNAME_, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * Each setter wraps its single argument in a one-element array; the value is not stored on this
   * object by the code shown, only handed to the interceptor.
   */
  public void setName(String name) {
    ProxyDispatch.intercept(this, SETNAME_STRING, new Object[]{name}, null, this.$$_hibernate_interceptor);
  }

  public String getValue() {
    return (String)ProxyDispatch.intercept(this, GETVALUE_, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setValue(String value) {
    ProxyDispatch.intercept(this, SETVALUE_STRING, new Object[]{value}, null, this.$$_hibernate_interceptor);
  }

  /**
   * The result is cast to RoleEntity, so whatever the interceptor returns for this key must be a
   * RoleEntity or null, or a ClassCastException follows.
   */
  public RoleEntity getRole() {
    return (RoleEntity)ProxyDispatch.intercept(this, GETROLE_, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * Setting the role routes through the interceptor like the string setters; this object's own
   * role state is not touched directly here.
   */
  public void setRole(RoleEntity role) {
    ProxyDispatch.intercept(this, SETROLE_ROLEENTITY, new Object[]{role}, null, this.$$_hibernate_interceptor);
  }

  /**
   * Passes false as the default and unboxes the Boolean result, so a null result would raise
   * NullPointerException.
   */
  public boolean equals(Object other) {
    return (Boolean)ProxyDispatch.intercept(this, EQUALS_OBJECT, new Object[]{other}, false, this.$$_hibernate_interceptor);
  }

  /**
   * Passes 0 as the default; the Integer result is auto-unboxed, so a null result would raise
   * NullPointerException.
   */
  public int hashCode() {
    return (Integer)ProxyDispatch.intercept(this, HASHCODE_, new Object[0], 0, this.$$_hibernate_interceptor);
  }

  /**
   * From here through $$_hibernate_getCollectionTracker each bookkeeping method calls the
   * superclass directly, so dirty tracking, entity entries and the managed-entity links apply to
   * this proxy instance's inherited state and never reach the interceptor.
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

  public void $$_hibernate_trackChange(String attributeName) {
    super.$$_hibernate_trackChange(attributeName);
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

  /**
   * Field-level hooks are intercepted too, so attribute access that bypasses the public getters
   * and setters still goes through the interceptor.
   */
  public String $$_hibernate_read_id() {
    return (String)ProxyDispatch.intercept(this, READ_ID, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_id(String id) {
    ProxyDispatch.intercept(this, WRITE_ID, new Object[]{id}, null, this.$$_hibernate_interceptor);
  }

  /**
   * Cast to RoleEntity, just as in getRole; the hook has its own READ_ROLE key, so the interceptor
   * can tell it apart from the public getter.
   */
  public RoleEntity $$_hibernate_read_role() {
    return (RoleEntity)ProxyDispatch.intercept(this, READ_ROLE, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_role(RoleEntity role) {
    ProxyDispatch.intercept(this, WRITE_ROLE, new Object[]{role}, null, this.$$_hibernate_interceptor);
  }

  public String $$_hibernate_read_name() {
    return (String)ProxyDispatch.intercept(this, READ_NAME, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_name(String name) {
    ProxyDispatch.intercept(this, WRITE_NAME, new Object[]{name}, null, this.$$_hibernate_interceptor);
  }

  public String $$_hibernate_read_value() {
    return (String)ProxyDispatch.intercept(this, READ_VALUE, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_value(String value) {
    ProxyDispatch.intercept(this, WRITE_VALUE, new Object[]{value}, null, this.$$_hibernate_interceptor);
  }

  /**
   * Serialization of the proxy goes through the interceptor; the key is taken from HibernateProxy
   * rather than the entity class.
   */
  public Object writeReplace() {
    return ProxyDispatch.intercept(this, WRITEREPLACE_, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    return (LazyInitializer)ProxyDispatch.intercept(this, HIBERNATE_LAZY_INITIALIZER, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * The only writer of the interceptor field.
   */
  public void $$_hibernate_set_interceptor(Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  // Rethrows any throwable without having to declare it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so any checked exception can be thrown
    // without a throws clause; the method never returns normally.
    throw (T)thrown;
  }

  static {
    // A missing or retyped method on RoleAttributeEntity makes its lookup throw, and that
    // exception escapes class initialization, so the proxy class fails to load instead of holding
    // a null key.
    try {
      GETVALUE_ = RoleAttributeEntity.class.getMethod("getValue");
      WRITE_VALUE = RoleAttributeEntity.class.getMethod("$$_hibernate_write_value", String.class);
      HIBERNATE_LAZY_INITIALIZER = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      GETID_ = RoleAttributeEntity.class.getMethod("getId");
      EQUALS_OBJECT = RoleAttributeEntity.class.getMethod("equals", Object.class);
      SETNAME_STRING = RoleAttributeEntity.class.getMethod("setName", String.class);
      // Parameter types must match exactly: the role hooks and setRole are resolved with
      // RoleEntity.class, and the string attributes with String.class.
      WRITE_ROLE = RoleAttributeEntity.class.getMethod("$$_hibernate_write_role", RoleEntity.class);
      READ_NAME = RoleAttributeEntity.class.getMethod("$$_hibernate_read_name");
      // getMethod returns only public methods and Object.clone is protected, so getDeclaredMethod
      // on Object is used.
      CLONE_ = Object.class.getDeclaredMethod("clone");
      READ_VALUE = RoleAttributeEntity.class.getMethod("$$_hibernate_read_value");
      WRITE_NAME = RoleAttributeEntity.class.getMethod("$$_hibernate_write_name", String.class);
      TOSTRING_ = Object.class.getMethod("toString");
      READ_ROLE = RoleAttributeEntity.class.getMethod("$$_hibernate_read_role");
      WRITE_ID = RoleAttributeEntity.class.getMethod("$$_hibernate_write_id", String.class);
      GETROLE_ = RoleAttributeEntity.class.getMethod("getRole");
      SETID_STRING = RoleAttributeEntity.class.getMethod("setId", String.class);
      SETVALUE_STRING = RoleAttributeEntity.class.getMethod("setValue", String.class);
      // writeReplace and getHibernateLazyInitializer are looked up on HibernateProxy, toString on
      // Object and the rest on RoleAttributeEntity.
      WRITEREPLACE_ = HibernateProxy.class.getMethod("writeReplace");
      HASHCODE_ = RoleAttributeEntity.class.getMethod("hashCode");
      READ_ID = RoleAttributeEntity.class.getMethod("$$_hibernate_read_id");
      GETNAME_ = RoleAttributeEntity.class.getMethod("getName");
      SETROLE_ROLEENTITY = RoleAttributeEntity.class.getMethod("setRole", RoleEntity.class);
    } catch (Throwable e) {
      // The leading throw ends this path for the compiler, so every final Method field is
      // definitely assigned once the block completes.
      throw rethrow(e);
    }
  }
}
