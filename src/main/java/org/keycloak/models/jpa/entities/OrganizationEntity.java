/*
 * Maps ORGANIZATION rows with their realm and group ids held as plain strings and a set of domains
 * owned through OrganizationDomainEntity. Domains are saved and deleted with the organization, and
 * a domain dropped from the set is deleted on flush.
 */
package org.keycloak.models.jpa.entities;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

@Entity
@Table(name = "ORGANIZATION")
public class OrganizationEntity {

    @Id
    @Column(name = "ID", length = 36)
    private String id;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ALIAS")
    private String alias;

    /**
     * Primitive, so a new organization is disabled until setEnabled(true), and the column never
     * holds null.
     */
    @Column(name = "ENABLED", nullable = false)
    private boolean enabled;

    @Column(name = "DESCRIPTION")
    private String description;

    @Column(name = "REDIRECT_URL")
    private String redirectUrl;

    /**
     * Plain ids, not relations, so they are stored as given without any check against REALM.
     */
    @Column(name = "REALM_ID", length = 36)
    private String realmId;

    @Column(name = "GROUP_ID", length = 36)
    private String groupId;

    /**
     * mappedBy makes OrganizationDomainEntity.organization the owner of the ORGANIZATION_ID
     * column; ALL cascades save and delete to the domains, and orphanRemoval deletes a domain
     * removed from this set.
     */
    @OneToMany(mappedBy = "organization", cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<OrganizationDomainEntity> domains = new HashSet<>();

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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the managed set itself, so changes made through it behave like addDomain and
     * removeDomain.
     */
    public Collection<OrganizationDomainEntity> getDomains() {
        return domains;
    }

    /**
     * Only adds to the set; the domain's ORGANIZATION_ID comes from its own organization field,
     * which the caller sets with setOrganization.
     */
    public void addDomain(OrganizationDomainEntity domain) {
        domains.add(domain);
    }

    /**
     * OrganizationDomainEntity does not override equals, so only the same instance is removed;
     * once removed it is deleted on flush.
     */
    public void removeDomain(OrganizationDomainEntity domain) {
        domains.remove(domain);
    }
}
