/*
 * Makes a new Auth0SSOLoginService on each get call from the typed tenant-retriever provider.
 */
package com.rallalia.app.auth.sso

import dagger.internal.Factory
import javax.inject.Provider

class Auth0SSOLoginService_Factory(private val tenantRetrieverServiceProvider: Provider<TenantRetrieverService>) : Factory<Auth0SSOLoginService> {
    override fun get(): Auth0SSOLoginService = Auth0SSOLoginService(tenantRetrieverServiceProvider.get())
}
