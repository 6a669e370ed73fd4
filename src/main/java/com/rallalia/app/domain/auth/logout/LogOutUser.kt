/*
 * Sign-out use case: calling the instance clears, one after another, every store passed to it.
 */
package com.rallalia.app.domain.auth.logout

import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.pipe.preferences.PipePreferences
import com.rallalia.app.domain.profile.db.UserDb
import com.rallalia.app.domain.user.preferences.UserPreferences

/** Forgets what the signed-in user left on the device: credentials, preferences, tenant and stored profile. */
class LogOutUser(
    private val credentialsRepository: CredentialsRepository,
    private val organizationPreferences: OrganizationPreferences,
    private val pipePreferences: PipePreferences,
    private val userPreferences: UserPreferences,
    private val tenantPreferences: TenantPreferences,
    private val userDb: UserDb,
) {
    /**
     * Steps run in this order and an exception from any of them stops the rest, leaving the later
     * stores as they were; credentials are cleared first.
     */
    suspend operator fun invoke() {
        credentialsRepository.clearCredentials()
        organizationPreferences.clear()
        pipePreferences.clearAll()
        // Clearing user preferences drops the saved login date, which per SessionManager closes
        // the app-wide session.
        userPreferences.clearAll()
        tenantPreferences.clear()
        userDb.deleteUser()
    }
}
