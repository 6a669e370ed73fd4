package com.rallalia.app.auth.sso

import dagger.internal.Factory
import javax.inject.Provider

class Auth0SSOLoginService_Factory(tenantRetrieverServiceProvider: TenantRetrieverService_Factory) : Factory<Auth0SSOLoginService> {
    @JvmField
    val tenantRetrieverServiceProvider: Provider<TenantRetrieverService> = tenantRetrieverServiceProvider

    override fun get(): Auth0SSOLoginService = Auth0SSOLoginService(tenantRetrieverServiceProvider.get())
}
