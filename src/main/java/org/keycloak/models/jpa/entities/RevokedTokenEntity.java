/*
 * Maps REVOKED_TOKEN rows, each a token id with an expiry value.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "REVOKED_TOKEN")
public class RevokedTokenEntity {

    @Id
    @Column(name = "ID")
    private String id;

    /**
     * Primitive long in a non-null column; an entity never given a value stores 0.
     */
    @Column(name = "EXPIRE", nullable = false)
    private long expire;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
