/*
 * Maps CLIENT_ATTRIBUTE rows, each a name and value for one client, keyed by the client and the
 * name together.
 */
package org.keycloak.models.jpa.entities;

import java.io.Serializable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "CLIENT_ATTRIBUTE")
@IdClass(ClientAttributeEntity.Key.class)
public class ClientAttributeEntity {

    /**
     * Part of the key and a lazy link at once; the CLIENT_ID column stores the client's id.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLIENT_ID")
    private ClientEntity client;

    @Id
    @Column(name = "NAME")
    private String name;

    /**
     * A client can have at most one value per attribute name, since client and name form the key.
     */
    @Column(name = "ATTR_VALUE")
    private String value;

    public ClientEntity getClient() {
        return client;
    }

    public void setClient(ClientEntity client) {
        this.client = client;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The composite key: the id of the client and the attribute name.
     */
    public record Key(String client, String name) implements Serializable {
    }
}
