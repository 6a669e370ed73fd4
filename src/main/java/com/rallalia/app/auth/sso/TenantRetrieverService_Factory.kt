package com.rallalia.app.auth.sso

import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

class TenantRetrieverService_Factory(
    @JvmField val okHttpClientProvider: Provider<OkHttpClient>,
    @JvmField val ssoUrlBuilderProvider: SSOUrlBuilder_Factory,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<TenantRetrieverService> {
    override fun get(): TenantRetrieverService =
        TenantRetrieverService(okHttpClientProvider.get(), ssoUrlBuilderProvider.get() as SSOUrlBuilder, loggyProvider.get())
}
