/*
 * Builds the app's OkHttpClient with two interceptors. OkHttp runs application interceptors in the
 * order they are added, so the first provider's interceptor runs before MobileCustomHeaders.
 */
package com.rallalia.app.networking.okhttp

import com.rallalia.app.networking.useragent.MobileCustomHeaders
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class `OkHttpModule_ProvideOkHttpClient$networking_releaseCIFactory`(
    private val userAgentInterceptorProvider: Provider<*>,
    private val mobileCustomHeadersProvider: Provider<MobileCustomHeaders>,
) : Factory<OkHttpClient> {
    /**
     * The first provider is untyped, so its value is cast to Interceptor; a value of another type
     * fails here with ClassCastException.
     */
    override fun get(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(userAgentInterceptorProvider.get() as Interceptor)
            .addInterceptor(mobileCustomHeadersProvider.get())
            .build()
}
