package com.rallalia.app.auth.sso

import com.rallalia.app.domain.auth.credentials.TenantInfo
import com.rallalia.app.domain.auth.enterprise.SSOLoginService

class Auth0SSOLoginService(private val tenantRetrieverService: TenantRetrieverService) : SSOLoginService {

    override suspend fun findTenant(companyName: String): TenantInfo = tenantRetrieverService.retrieve(companyName)
}
