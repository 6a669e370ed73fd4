/*
 * Dagger factory for LogOutUser that builds a new instance on each get call, reading each of its
 * six providers once per build.
 */
package com.rallalia.app.domain.auth.logout

import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.user.preferences.UserPreferences
import com.rallalia.app.pipe.preferences.UserPipePreferences
import com.rallalia.app.storage.dao.UserDao
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Only the pipe preferences provider is typed, so its value needs no cast; UserPipePreferences
 * must therefore be a PipePreferences.
 */
class LogOutUser_Factory(
    private val credentialsRepositoryProvider: Provider<*>,
    private val organizationPreferencesProvider: Provider<*>,
    private val pipePreferencesProvider: Provider<UserPipePreferences>,
    private val userPreferencesProvider: Provider<*>,
    private val tenantPreferencesProvider: Provider<*>,
    private val userDaoProvider: Provider<*>,
) : Factory<LogOutUser> {
    /**
     * Each as cast throws ClassCastException when a provider yields another type; the UserDao
     * fills the userDb parameter, so it must be a UserDb.
     */
    override fun get(): LogOutUser =
        LogOutUser(
            credentialsRepositoryProvider.get() as CredentialsRepository,
            organizationPreferencesProvider.get() as OrganizationPreferences,
            pipePreferencesProvider.get(),
            userPreferencesProvider.get() as UserPreferences,
            tenantPreferencesProvider.get() as TenantPreferences,
            userDaoProvider.get() as UserDao,
        )
}
