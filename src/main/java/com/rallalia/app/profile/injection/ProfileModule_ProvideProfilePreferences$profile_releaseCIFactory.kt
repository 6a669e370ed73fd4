/*
 * Returns one of two values chosen by classId. With classId 0 it returns the provider's profile
 * preferences. Otherwise it returns the tenant's apiUrl with /internal_api appended, or a fixed
 * default address when tenant info or its apiUrl is null.
 */
package com.rallalia.app.profile.injection

import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.profile.preferences.ProfilePreferences
import dagger.internal.Factory
import javax.inject.Provider

class `ProfileModule_ProvideProfilePreferences$profile_releaseCIFactory`(@JvmField val preferencesProvider: Provider<*>, @JvmField val classId: Int) : Factory<Any> {
    // classId 0 provides the profile preferences, any other value the tenant's internal API URL
    override fun get(): Any =
        when (classId) {
            // The cast throws ClassCastException if the provider's value is of another type, so
            // each classId must be paired with the matching provider.
            0 -> preferencesProvider.get() as ProfilePreferences
            else -> (preferencesProvider.get() as TenantPreferences).tenantInfo?.apiUrl?.let { "$it/internal_api" }
                    ?: "https://app.service.example/internal_api"
        }
}
