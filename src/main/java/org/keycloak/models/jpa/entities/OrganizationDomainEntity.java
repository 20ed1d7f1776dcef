/*
 * Maps ORGANIZATION_DOMAIN rows, each a domain name owned by one organization.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "ORGANIZATION_DOMAIN")
public class OrganizationDomainEntity {

    /**
     * The domain name is the key, so each name belongs to at most one organization.
     */
    @Id
    @Column(name = "NAME")
    private String name;

    /**
     * Owning side of OrganizationEntity.domains: ORGANIZATION_ID is written from this field, which
     * only setOrganization sets.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ORGANIZATION_ID")
    private OrganizationEntity organization;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganization(OrganizationEntity organization) {
        this.organization = organization;
    }
}
