/*
 * Makes a TenantRetrieverService on each get call from an HTTP client, a URL builder and a logger.
 */
package com.rallalia.app.auth.sso

import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

class TenantRetrieverService_Factory(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val ssoUrlBuilderProvider: Provider<*>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<TenantRetrieverService> {
    /**
     * The URL-builder provider is untyped, so its value is cast and throws ClassCastException if
     * it is not an SSOUrlBuilder.
     */
    override fun get(): TenantRetrieverService =
        TenantRetrieverService(okHttpClientProvider.get(), ssoUrlBuilderProvider.get() as SSOUrlBuilder, loggyProvider.get())
}
