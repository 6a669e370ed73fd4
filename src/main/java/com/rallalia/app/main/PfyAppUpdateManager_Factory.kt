package com.rallalia.app.main

import com.google.android.play.core.appupdate.AppUpdateManager
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.Int

/**
 * Builds a new PfyAppUpdateManager on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class PfyAppUpdateManager_Factory(
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
    @JvmField val appUpdateManagerProvider: Provider<AppUpdateManager>,
    @JvmField val appVersionCodeProvider: Provider<Int>,
) : Factory<PfyAppUpdateManager> {
    override fun get(): PfyAppUpdateManager = PfyAppUpdateManager(
        featureToggleProvider.get(),
        appUpdateManagerProvider.get(),
        appVersionCodeProvider.get()
    )
}
