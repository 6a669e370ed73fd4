/*
 * Builds a new AuthStateManager on each get(). The application fills its Context parameter, and
 * the StorageImpl is what it reads and writes the AppAuth JSON through.
 */
package com.rallalia.app.auth.injection

import android.app.Application
import com.rallalia.app.auth.appauth.AuthStateManager
import com.rallalia.app.auth.crypto.StorageImpl
import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider

class `AuthenticationModule_ProvideAuthStateManager$auth_releaseCIFactory`(
    private val applicationProvider: Provider<Application>,
    private val loggyProvider: Provider<Loggy>,
    private val storageProvider: Provider<StorageImpl>,
) : Factory<AuthStateManager> {
    override fun get(): AuthStateManager = AuthStateManager(applicationProvider.get(), loggyProvider.get(), storageProvider.get())
}
