package com.rallalia.app.auth.credentials

import android.content.Context
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import dagger.internal.Factory
import java.io.File
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class AuthClientProvider_Factory(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the auth client provider from tenant preferences, any other value the
    // Apollo HTTP cache store in the app's cache directory.
    override fun get(): Any =
        when (classId) {
            0 -> AuthClientProvider(dependencyProvider.get() as TenantPreferences)
            else -> DiskLruHttpCacheStore(
                File((dependencyProvider.get() as Context).cacheDir, HTTP_CACHE_DIRECTORY),
                HTTP_CACHE_SIZE,
            )
        }

    companion object {
        const val HTTP_CACHE_DIRECTORY = "apollo_http_cache"
        const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
    }
}
