package com.rallalia.app.auth.injection

import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.domain.auth.login.LoginService
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class `AuthenticationModule_LoginService$auth_releaseCIFactory`(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 provides the login service, any other value the base URL of new attachments
    override fun get(): Any =
        when (classId) {
            0 -> dependencyProvider.get() as LoginService
            else -> `provideNewAttachmentBaseUrl$networking_releaseCI`(dependencyProvider.get() as TenantPreferences)
        }

    companion object {
        // Attachments are uploaded next to the tenant's API; without a tenant the default host is
        // used, as for the internal API.
        @JvmStatic
        fun `provideNewAttachmentBaseUrl$networking_releaseCI`(tenantPreferences: TenantPreferences): String =
            tenantPreferences.getTenantInfo()?.apiUrl?.let { "$it/attachments" }
                ?: "https://app.service.example/attachments"
    }
}
