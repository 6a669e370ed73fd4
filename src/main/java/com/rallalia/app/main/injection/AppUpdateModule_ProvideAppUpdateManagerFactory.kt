package com.rallalia.app.main.injection

import com.google.android.play.core.appupdate.AppUpdateManager
import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Asks the module for a new update manager on every get().
 */
class AppUpdateModule_ProvideAppUpdateManagerFactory(
    @JvmField val module: AppUpdateModule,
    @JvmField val contextProvider: Provider<*>,
) : Factory<AppUpdateManager> {
    override fun get(): AppUpdateManager =
        Preconditions.checkNotNullFromProvides(module.provideAppUpdateManager(contextProvider.getAs()))
}
