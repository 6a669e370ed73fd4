/*
 * Builds Auth0's SharedPreferencesStorage over the application on each get(). It uses the
 * library's default preferences file name.
 */
package com.rallalia.app.auth.injection

import android.app.Application
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.authentication.storage.Storage
import dagger.internal.Factory
import javax.inject.Provider

class `CredentialsModule_ProvideStorage$auth_releaseCIFactory`(private val applicationProvider: Provider<Application>) : Factory<Storage> {
    override fun get(): Storage = SharedPreferencesStorage(applicationProvider.get())
}
