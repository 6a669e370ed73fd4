/*
 * Asks the module for an update manager on every get, using the provided Context. This decides
 * anew each time between Play's manager and the offline one.
 */
package com.rallalia.app.main.injection

import com.google.android.play.core.appupdate.AppUpdateManager
import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class AppUpdateModule_ProvideAppUpdateManagerFactory(
    private val module: AppUpdateModule,
    private val contextProvider: Provider<*>,
) : Factory<AppUpdateManager> {
    override fun get() = module.provideAppUpdateManager(contextProvider.getAs())
}
