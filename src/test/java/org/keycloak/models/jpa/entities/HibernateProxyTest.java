/*
 * Starts the application once under the dev profile on a temporary home and stores a small set of
 * entities in one transaction. The tests then check proxies built by Hibernate's own proxy
 * factory. Each proxy must be the entity's $HibernateProxy class, must load its row on the first
 * getter call, and must write a setter change through when its transaction commits. Collections
 * must stay lazy, the client attribute composite key must find rows, and a detached proxy that was
 * never loaded must throw. Every test shares the one session factory and its data. The write test
 * changes only fields and rows that the other tests do not read, so test order does not matter.
 */
package org.keycloak.models.jpa.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import org.hibernate.Hibernate;
import org.hibernate.LazyInitializationException;
import org.hibernate.Session;
import org.hibernate.bytecode.spi.BytecodeProvider;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyFactory;
import org.hibernate.type.CompositeType;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.quarkus.runner.ApplicationImpl;

class HibernateProxyTest {

    static ApplicationImpl application;
    static SessionFactoryImplementor sessionFactory;

    @BeforeAll
    static void start(@TempDir Path home) {
        System.setProperty("kc.home.dir", home.toString());
        System.setProperty("quarkus.profile", "dev");
        application = new ApplicationImpl();
        application.start(new String[0]);
        sessionFactory = (SessionFactoryImplementor) application.getStorage().getSessionFactory();
        // The transaction commits when the lambda returns, so these rows are visible to every
        // session the tests open later.
        sessionFactory.inTransaction(session -> {
            RealmEntity realm = new RealmEntity();
            realm.setId("r1");
            ClientEntity client = new ClientEntity();
            client.setId("c1");
            RoleEntity role = new RoleEntity();
            role.setId("role1");
            RevokedTokenEntity token = new RevokedTokenEntity();
            token.setId("t1");
            token.setExpire(100L);
            RoleAttributeEntity roleAttribute = new RoleAttributeEntity();
            roleAttribute.setId("ra1");
            // The role is persisted before this attribute in the array below, so the attribute
            // points at an entity that is already managed.
            roleAttribute.setRole(role);
            roleAttribute.setName("color");
            roleAttribute.setValue("blue");
            // No id is set on client attributes; tests find them by the (client id, name) key, for
            // example Key("c1", "first").
            ClientAttributeEntity first = clientAttribute(client, "first", "one");
            ClientAttributeEntity second = clientAttribute(client, "second", "two");
            AuthenticatorConfigEntity authenticatorConfig = new AuthenticatorConfigEntity();
            authenticatorConfig.setId("ac1");
            authenticatorConfig.setAlias("otp");
            authenticatorConfig.setRealm(realm);
            authenticatorConfig.setConfig(Map.of("digits", "6"));
            IdentityProviderMapperEntity mapper = new IdentityProviderMapperEntity();
            mapper.setId("m1");
            mapper.setName("email");
            mapper.setIdentityProviderAlias("github");
            mapper.setIdentityProviderMapper("attribute");
            // Refers to the realm by its id string "r1" instead of by the realm entity.
            mapper.setRealmId("r1");
            mapper.setConfig(Map.of("claim", "mail"));
            OrganizationEntity organization = new OrganizationEntity();
            organization.setId("o1");
            organization.setName("acme");
            organization.setEnabled(true);
            OrganizationDomainEntity domain = new OrganizationDomainEntity();
            // The domain is not in the persist list; it is reached only through the organization's
            // domain set, which collectionsLoadLazily reads back.
            domain.setName("acme.test");
            domain.setOrganization(organization);
            organization.addDomain(domain);
            // Parents come before the entities that refer to them: realm, client and role first,
            // then the attributes, config, mapper and organization.
            for (Object entity : new Object[] { realm, client, role, token, roleAttribute, first, second, authenticatorConfig,
                    mapper, organization }) {
                session.persist(entity);
            }
        });
    }

    private static ClientAttributeEntity clientAttribute(ClientEntity client, String name, String value) {
        ClientAttributeEntity attribute = new ClientAttributeEntity();
        attribute.setClient(client);
        attribute.setName(name);
        attribute.setValue(value);
        return attribute;
    }

    @AfterAll
    static void stop() {
        // The application is stopped before the properties are cleared, while its configuration
        // still points at this home.
        application.stop();
        System.clearProperty("kc.home.dir");
        System.clearProperty("quarkus.profile");
    }

    /**
     * A proxy from Hibernate's own proxy factory for the entity, as Hibernate builds one.
     */
    private static <T> T proxy(Session session, Class<T> type, Object id) {
        // The persister supplies the identifier type, which decides below whether the key is
        // composite.
        EntityPersister persister = sessionFactory.getMappingMetamodel().getEntityDescriptor(type);
        ProxyFactory factory = sessionFactory.getServiceRegistry().requireService(BytecodeProvider.class)
                .getProxyFactoryFactory().buildProxyFactory(sessionFactory);
        // The id getter and setter are found by reflection; for an entity that has no
        // setId(String), method returns null instead of failing. The CompositeType is passed only
        // when the identifier type is composite, as for ClientAttributeEntity's Key, and null
        // otherwise.
        factory.postInstantiate(type.getName(), type, Set.of(HibernateProxy.class), method(type, "getId"),
                method(type, "setId", String.class),
                persister.getIdentifierType() instanceof CompositeType composite ? composite : null);
        // getProxy returns a proxy bound to this session that has not loaded its row yet.
        return type.cast(factory.getProxy(id, (SharedSessionContractImplementor) session));
    }

    /**
     * Returns null when the method is missing, so that one helper works for entities with and
     * without a plain id setter.
     */
    private static Method method(Class<?> type, String name, Class<?>... parameters) {
        try {
            return type.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Expects the proxy class to be named after the entity plus $HibernateProxy and to be loadable
     * by name; if it is not, the test fails with an AssertionError instead of an exception.
     */
    private static Class<?> projectProxyClass(Class<?> type) {
        try {
            return Class.forName(type.getName() + "$HibernateProxy");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> void assertProxy(Class<T> type, Object id, Function<T, Object> getter, Consumer<T> setter,
            Object before, Object after) {
        // The first transaction reads through an unloaded proxy and sets a new value; committing
        // it flushes the change.
        sessionFactory.inTransaction(session -> {
            T proxy = proxy(session, type, id);
            assertEquals(projectProxyClass(type), proxy.getClass());
            // Nothing is loaded before this point; the getter call on the next line is what loads
            // the row.
            assertFalse(Hibernate.isInitialized(proxy));
            assertEquals(before, getter.apply(proxy));
            assertTrue(Hibernate.isInitialized(proxy));
            setter.accept(proxy);
        });
        // A fresh transaction finds the entity by id and reads the field, so the value comes from
        // the database. For example, t1 has expire 100 through the proxy and 200 here.
        assertEquals(after, sessionFactory.fromTransaction(session -> getter.apply(session.find(type, id))));
    }

    @Test
    void eachProxyLoadsItsRowOnFirstUseAndWritesThroughOnFlush() {
        assertProxy(RevokedTokenEntity.class, "t1", RevokedTokenEntity::getExpire, token -> token.setExpire(200L), 100L, 200L);
        assertProxy(RoleAttributeEntity.class, "ra1", RoleAttributeEntity::getValue, attribute -> attribute.setValue("red"),
                "blue", "red");
        // The id is the composite Key object, which exercises the CompositeType branch in proxy.
        assertProxy(ClientAttributeEntity.class, new ClientAttributeEntity.Key("c1", "first"), ClientAttributeEntity::getValue,
                attribute -> attribute.setValue("uno"), "one", "uno");
        assertProxy(AuthenticatorConfigEntity.class, "ac1", AuthenticatorConfigEntity::getAlias, config -> config.setAlias("totp"),
                "otp", "totp");
        assertProxy(IdentityProviderMapperEntity.class, "m1", IdentityProviderMapperEntity::getName,
                mapper -> mapper.setName("mail"), "email", "mail");
        assertProxy(OrganizationEntity.class, "o1", OrganizationEntity::isEnabled, organization -> organization.setEnabled(false),
                true, false);
    }

    @Test
    void collectionsLoadLazily() {
        sessionFactory.inTransaction(session -> {
            Map<String, String> config = proxy(session, AuthenticatorConfigEntity.class, "ac1").getConfig();
            assertFalse(Hibernate.isInitialized(config));
            assertEquals("6", config.get("digits"));
            assertTrue(Hibernate.isInitialized(config));

            Map<String, String> mapperConfig = proxy(session, IdentityProviderMapperEntity.class, "m1").getConfig();
            assertFalse(Hibernate.isInitialized(mapperConfig));
            assertEquals("mail", mapperConfig.get("claim"));

            // var is used because only the element's getName is needed.
            var domains = proxy(session, OrganizationEntity.class, "o1").getDomains();
            assertFalse(Hibernate.isInitialized(domains));
            assertEquals("acme.test", domains.iterator().next().getName());
        });
    }

    @Test
    void clientAttributeCompositeKeyFindsEachAttribute() {
        sessionFactory.inTransaction(session -> {
            assertEquals("two", session.find(ClientAttributeEntity.class, new ClientAttributeEntity.Key("c1", "second")).getValue());
            assertEquals("c1", session.find(ClientAttributeEntity.class, new ClientAttributeEntity.Key("c1", "second")).getClient().getId());
            // There is no client c2, so find returns null rather than throwing.
            assertNull(session.find(ClientAttributeEntity.class, new ClientAttributeEntity.Key("c2", "second")));
        });
    }

    @Test
    void detachedUninitializedProxyThrowsLazyInitializationException() {
        // fromSession closes the session on return, so the proxy leaves it detached and never
        // loaded; the first getter then has no session to load from.
        RoleAttributeEntity detached = sessionFactory.fromSession(session -> proxy(session, RoleAttributeEntity.class, "ra1"));
        assertThrows(LazyInitializationException.class, detached::getName);
    }
}
