package com.rallalia.app.domain.auth.credentials;

// The stored tenant (null when none). A Java interface, so Kotlin reads both getTenantInfo() and .tenantInfo.
public interface TenantPreferences {
    TenantInfo getTenantInfo();

    boolean hasTenantInfo();

    void clear();
}
