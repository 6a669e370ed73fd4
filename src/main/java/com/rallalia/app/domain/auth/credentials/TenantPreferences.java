package com.rallalia.app.domain.auth.credentials;

/**
 * The tenant the app signs in to and talks with (API, Auth0 and OIDC addresses). A Java interface,
 * so Kotlin callers may read it both as getTenantInfo() and as the tenantInfo property.
 */
public interface TenantPreferences {

    /** The stored tenant, or null when none is stored. */
    TenantInfo getTenantInfo();

    void saveTenantInfo(TenantInfo tenantInfo);

    boolean hasTenantInfo();

    void clear();
}
