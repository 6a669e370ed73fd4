package com.rallalia.app.networking.okhttp

import com.rallalia.app.networking.useragent.MobileCustomHeaders
import com.rallalia.app.networking.useragent.MobileCustomHeaders_Factory
import com.rallalia.app.networking.useragent.UserAgentInterceptor_Factory
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class `OkHttpModule_ProvideOkHttpClient$networking_releaseCIFactory`(
    @JvmField val userAgentInterceptorProvider: UserAgentInterceptor_Factory,
    mobileCustomHeadersProvider: MobileCustomHeaders_Factory,
) : Factory<OkHttpClient> {
    @JvmField
    val mobileCustomHeadersProvider: Provider<MobileCustomHeaders> = mobileCustomHeadersProvider

    // Every request of the app carries its user agent and the mobile headers.
    override fun get(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(userAgentInterceptorProvider.get() as Interceptor)
            .addInterceptor(mobileCustomHeadersProvider.get())
            .build()
}
