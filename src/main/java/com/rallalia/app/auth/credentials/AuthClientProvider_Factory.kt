/*
 * One factory serves two bindings chosen by classId. 0 builds the Auth0 client provider from
 * tenant preferences. Any other id builds a disk HTTP cache in the context's cacheDir under
 * apollo_http_cache, capped at 10 shl 20 = 10,485,760 bytes.
 */
package com.rallalia.app.auth.credentials

import android.content.Context
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import dagger.internal.Factory
import java.io.File
import javax.inject.Provider

class AuthClientProvider_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> AuthClientProvider(dependencyProvider.get() as TenantPreferences)
            else -> DiskLruHttpCacheStore(File((dependencyProvider.get() as Context).cacheDir, "apollo_http_cache"), 10L shl 20)
        }
}
