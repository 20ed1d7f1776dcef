/*
 * Maps IDP_MAPPER rows: an id, a name, the alias of an identity provider, the mapper name, the
 * realm id and a map of named settings.
 */
package org.keycloak.models.jpa.entities;

import java.util.HashMap;
import java.util.Map;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.Table;

@Entity
@Table(name = "IDP_MAPPER")
public class IdentityProviderMapperEntity {

    @Id
    @Column(name = "ID", length = 36)
    private String id;

    @Column(name = "NAME")
    private String name;

    /**
     * Plain string column; the mapping places no relation on it.
     */
    @Column(name = "IDP_ALIAS")
    private String identityProviderAlias;

    /**
     * Stored in IDP_MAPPER_NAME, separate from the NAME column above.
     */
    @Column(name = "IDP_MAPPER_NAME")
    private String identityProviderMapper;

    /**
     * The realm is held as a plain id, not a relation as in AuthenticatorConfigEntity, so loading
     * a mapper never touches RealmEntity.
     */
    @Column(name = "REALM_ID", length = 36)
    private String realmId;

    /**
     * Each entry is one row of IDP_MAPPER_CONFIG keyed by IDP_MAPPER_ID and CONFIG_NAME.
     */
    @ElementCollection
    @MapKeyColumn(name = "CONFIG_NAME")
    @Column(name = "CONFIG_VALUE")
    @CollectionTable(name = "IDP_MAPPER_CONFIG", joinColumns = @JoinColumn(name = "IDP_MAPPER_ID"))
    private Map<String, String> config = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityProviderAlias() {
        return identityProviderAlias;
    }

    public void setIdentityProviderAlias(String identityProviderAlias) {
        this.identityProviderAlias = identityProviderAlias;
    }

    public String getIdentityProviderMapper() {
        return identityProviderMapper;
    }

    public void setIdentityProviderMapper(String identityProviderMapper) {
        this.identityProviderMapper = identityProviderMapper;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    /**
     * Returns the managed map itself; changes to it are written when the session flushes.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
