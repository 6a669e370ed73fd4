/*
 * Builds a new PfyAppUpdateManager on each get. The three untyped providers are read in
 * constructor order, so the third must yield an Int version code.
 */
package com.rallalia.app.main

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class PfyAppUpdateManager_Factory(
    private val featureToggleProvider: Provider<*>,
    private val appUpdateManagerProvider: Provider<*>,
    private val appVersionCodeProvider: Provider<*>,
) : Factory<PfyAppUpdateManager> {
    override fun get() = PfyAppUpdateManager(featureToggleProvider.getAs(),
        appUpdateManagerProvider.getAs(), appVersionCodeProvider.getAs())
}
