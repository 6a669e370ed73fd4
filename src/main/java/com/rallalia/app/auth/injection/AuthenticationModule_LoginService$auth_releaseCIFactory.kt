/*
 * Serves two bindings selected by classId. 0 passes through the LoginService from the provider.
 * Any other id builds the attachment base URL from the tenant's API URL.
 */
package com.rallalia.app.auth.injection

import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.domain.auth.login.LoginService
import dagger.internal.Factory
import javax.inject.Provider

class `AuthenticationModule_LoginService$auth_releaseCIFactory`(
    private val dependencyProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> dependencyProvider.get() as LoginService
            else -> `provideNewAttachmentBaseUrl$networking_releaseCI`(dependencyProvider.get() as TenantPreferences)
        }

    companion object {
        /**
         * The tenant's apiUrl is taken as is with /attachments appended, so a value u yields
         * u/attachments. With no tenant or no apiUrl, the fixed default is returned.
         */
        @JvmStatic
        fun `provideNewAttachmentBaseUrl$networking_releaseCI`(tenantPreferences: TenantPreferences): String =
            tenantPreferences.getTenantInfo()?.apiUrl?.let { "$it/attachments" }
                ?: "https://app.service.example/attachments"
    }
}
