package com.rallalia.app.domain.auth.enterprise

import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.auth.credentials.TenantInfo
import com.rallalia.app.domain.auth.credentials.TenantPreferences

/**
 * Enterprise sign-in: finds the company's tenant and makes it the app's tenant, so the following
 * sign-in and every API call go to that tenant. Earlier credentials belong to another tenant and
 * are dropped.
 */
class SSOAuthenticator(
    private val credentialsRepository: CredentialsRepository,
    private val ssoLoginService: SSOLoginService,
    private val companyNameNormalizer: CompanyNameNormalizer,
    private val tenantPreferences: TenantPreferences,
) {

    suspend fun selectTenant(companyName: String): TenantInfo {
        val tenant = ssoLoginService.findTenant(companyNameNormalizer(companyName))
        credentialsRepository.clearCredentials()
        tenantPreferences.saveTenantInfo(tenant)
        return tenant
    }
}
