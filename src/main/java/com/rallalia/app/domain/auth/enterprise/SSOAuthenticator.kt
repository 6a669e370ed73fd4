/*
 * Declares SSOAuthenticator, which receives the credentials repository, the Auth0 SSO login
 * service, the company name normalizer and the tenant preferences.
 */
package com.rallalia.app.domain.auth.enterprise

import com.rallalia.app.auth.sso.Auth0SSOLoginService
import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.auth.credentials.TenantPreferences

class SSOAuthenticator(
    credentialsRepository: CredentialsRepository,
    ssoLoginService: Auth0SSOLoginService,
    companyNameNormalizer: CompanyNameNormalizer,
    tenantPreferences: TenantPreferences,
)
