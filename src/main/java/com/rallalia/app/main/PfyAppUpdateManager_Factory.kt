package com.rallalia.app.main

import com.google.android.play.core.appupdate.AppUpdateManager
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.Int

class PfyAppUpdateManager_Factory(
    private val featureToggleProvider: Provider<FeatureToggleProvider>,
    private val appUpdateManagerProvider: Provider<AppUpdateManager>,
    private val appVersionCodeProvider: Provider<Int>,
) : Factory<PfyAppUpdateManager> {
    override fun get() = PfyAppUpdateManager(featureToggleProvider.get(),
        appUpdateManagerProvider.get(), appVersionCodeProvider.get())
}
