/*
 * Maps one AUTHENTICATOR_CONFIG row: an id, an alias, a link to its realm and a map of named
 * settings kept in a separate table.
 */
package org.keycloak.models.jpa.entities;

import java.util.HashMap;
import java.util.Map;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.Table;

@Entity
@Table(name = "AUTHENTICATOR_CONFIG")
public class AuthenticatorConfigEntity {

    /**
     * Column width of 36; ids longer than that do not fit.
     */
    @Id
    @Column(name = "ID", length = 36)
    private String id;

    @Column(name = "ALIAS")
    private String alias;

    /**
     * Lazy, so getRealm may return a proxy that needs an open session to load its fields.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    private RealmEntity realm;

    /**
     * Each map entry is one row of AUTHENTICATOR_CONFIG_ENTRY with the owner id in
     * AUTHENTICATOR_ID; map keys are unique per config.
     */
    @ElementCollection
    @MapKeyColumn(name = "CONFIG_NAME")
    @Column(name = "CONFIG_VALUE")
    @CollectionTable(name = "AUTHENTICATOR_CONFIG_ENTRY", joinColumns = @JoinColumn(name = "AUTHENTICATOR_ID"))
    private Map<String, String> config = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    /**
     * Returns the managed map itself, so entries changed on it are written when the session
     * flushes.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
