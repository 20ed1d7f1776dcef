/*
 * Lets Hibernate hand out a subclass of RevokedTokenEntity as a proxy instead of a loaded entity.
 * The id and expire accessors, their $$_hibernate_read/write hooks, equals, hashCode, toString,
 * clone, writeReplace and getHibernateLazyInitializer all forward to ProxyDispatch.intercept. Each
 * forward passes this, a Method resolved once in the static block, the boxed arguments, a
 * type-matched default and the current $$_hibernate_interceptor. The entity-bookkeeping methods
 * skip that path and call the superclass directly. The interceptor field is null until
 * $$_hibernate_set_interceptor installs one, and intercepted calls pass whatever it holds at call
 * time.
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
 * Hibernate class proxy for the {@link org.keycloak.models.jpa.entities.RevokedTokenEntity} entity.
 */
public class RevokedTokenEntity$HibernateProxy extends RevokedTokenEntity implements HibernateProxy, ProxyConfiguration {
  /**
   * Reflected Method keys, one per intercepted call, resolved once during class initialization so
   * each call hands ProxyDispatch.intercept a ready key instead of looking it up again.
   */
  private static final Method HIBERNATE_LAZY_INITIALIZER;
  private static final Method WRITE_EXPIRE;
  private static final Method HASHCODE_;
  private static final Method READ_ID;
  private static final Method READ_EXPIRE;
  private static final Method CLONE_;
  private static final Method SETID_STRING;
  private static final Method TOSTRING_;
  private static final Method SETEXPIRE_LONG;
  private static final Method WRITE_ID;
  private static final Method WRITEREPLACE_;
  private static final Method GETID_;
  private static final Method EQUALS_OBJECT;
  private static final Method GETEXPIRE_;
  /**
   * Written only by $$_hibernate_set_interceptor and read by every intercepted method; it stays
   * null from construction until that setter runs.
   */
  private Interceptor $$_hibernate_interceptor;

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
   * Passes 0L as the default; the result is cast to Long and auto-unboxed, so a null coming back
   * would raise NullPointerException here.
   */
  public long getExpire() {
    return (Long)ProxyDispatch.intercept(this, GETEXPIRE_, new Object[0], 0L, this.$$_hibernate_interceptor);
  }

  /**
   * The primitive argument is boxed into the Object array, so the interceptor receives a Long, not
   * a long.
   */
  public void setExpire(long expire) {
    ProxyDispatch.intercept(this, SETEXPIRE_LONG, new Object[]{expire}, null, this.$$_hibernate_interceptor);
  }

  /**
   * The comparison reads no field of this object other than the interceptor, so equality between
   * proxies is whatever the interceptor returns; false is the default passed along.
   */
  public boolean equals(Object other) {
    return (Boolean)ProxyDispatch.intercept(this, EQUALS_OBJECT, new Object[]{other}, false, this.$$_hibernate_interceptor);
  }

  public int hashCode() {
    return (Integer)ProxyDispatch.intercept(this, HASHCODE_, new Object[0], 0, this.$$_hibernate_interceptor);
  }

  /**
   * From here through $$_hibernate_getCollectionTracker the bookkeeping methods call the
   * superclass directly and never reach the interceptor, so they act on the state this proxy
   * instance itself inherits.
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
   * The field-level read and write hooks are intercepted just like the public accessors, so direct
   * attribute access through the proxy also reaches the interceptor.
   */
  public String $$_hibernate_read_id() {
    return (String)ProxyDispatch.intercept(this, READ_ID, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_id(String id) {
    ProxyDispatch.intercept(this, WRITE_ID, new Object[]{id}, null, this.$$_hibernate_interceptor);
  }

  public long $$_hibernate_read_expire() {
    return (Long)ProxyDispatch.intercept(this, READ_EXPIRE, new Object[0], 0L, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_expire(long expire) {
    ProxyDispatch.intercept(this, WRITE_EXPIRE, new Object[]{expire}, null, this.$$_hibernate_interceptor);
  }

  /**
   * Serialization of the proxy goes through the interceptor; its key comes from HibernateProxy,
   * not from the entity class.
   */
  public Object writeReplace() {
    return ProxyDispatch.intercept(this, WRITEREPLACE_, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    return (LazyInitializer)ProxyDispatch.intercept(this, HIBERNATE_LAZY_INITIALIZER, new Object[0], null, this.$$_hibernate_interceptor);
  }

  /**
   * Calling this again replaces the previous interceptor for every later call on this instance.
   */
  public void $$_hibernate_set_interceptor(Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  // Rethrows any throwable without having to declare it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, so the compiler accepts throwing any
    // checked exception without a throws clause; the method never returns normally.
    throw (T)thrown;
  }

  static {
    // If any lookup fails, for example because an entity method was renamed or its parameter type
    // changed, the exception escapes class initialization and the proxy class fails to load rather
    // than running with a null key.
    try {
      HIBERNATE_LAZY_INITIALIZER = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      // Long.TYPE selects the primitive long parameter; Long.class would not match the write hook
      // or setExpire.
      WRITE_EXPIRE = RevokedTokenEntity.class.getMethod("$$_hibernate_write_expire", Long.TYPE);
      HASHCODE_ = RevokedTokenEntity.class.getMethod("hashCode");
      READ_ID = RevokedTokenEntity.class.getMethod("$$_hibernate_read_id");
      READ_EXPIRE = RevokedTokenEntity.class.getMethod("$$_hibernate_read_expire");
      // Object.clone is protected, and getMethod returns only public methods, so getDeclaredMethod
      // on Object is used instead.
      CLONE_ = Object.class.getDeclaredMethod("clone");
      SETID_STRING = RevokedTokenEntity.class.getMethod("setId", String.class);
      TOSTRING_ = Object.class.getMethod("toString");
      SETEXPIRE_LONG = RevokedTokenEntity.class.getMethod("setExpire", Long.TYPE);
      WRITE_ID = RevokedTokenEntity.class.getMethod("$$_hibernate_write_id", String.class);
      WRITEREPLACE_ = HibernateProxy.class.getMethod("writeReplace");
      GETID_ = RevokedTokenEntity.class.getMethod("getId");
      EQUALS_OBJECT = RevokedTokenEntity.class.getMethod("equals", Object.class);
      GETEXPIRE_ = RevokedTokenEntity.class.getMethod("getExpire");
    } catch (Throwable e) {
      // The leading throw tells the compiler this path ends, which lets every final Method field
      // count as definitely assigned after the block.
      throw rethrow(e);
    }
  }
}
