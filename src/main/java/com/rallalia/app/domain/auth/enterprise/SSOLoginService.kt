package com.rallalia.app.domain.auth.enterprise

import com.rallalia.app.domain.auth.credentials.TenantInfo

interface SSOLoginService {

    /** The tenant of the company; throws [CompanyNotFoundException] when there is none. */
    suspend fun findTenant(companyName: String): TenantInfo
}

class CompanyNotFoundException(companyName: String) : Exception("No tenant for company $companyName")
