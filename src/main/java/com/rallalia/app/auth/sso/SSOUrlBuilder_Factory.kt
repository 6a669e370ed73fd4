package com.rallalia.app.auth.sso

import com.rallalia.app.domain.pipe.filter.usecase.RemoveFilter
import com.rallalia.app.pipe.preferences.UserPipePreferences
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class SSOUrlBuilder_Factory(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the SSO URL builder over the base URL, any other value the remove-filter
    // use case over the pipe preferences.
    override fun get(): Any =
        when (classId) {
            0 -> SSOUrlBuilder(dependencyProvider.get() as String)
            else -> RemoveFilter(dependencyProvider.get() as UserPipePreferences)
        }
}
