package com.rallalia.app.featuretoggle.injection

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.split.android.client.SplitClient
import javax.inject.Provider

/**
 * Asks the module for a new Split client on every get(); the graph memoizes its manager.
 */
class `FeatureToggleModule_ProvideSplitClient$rallalia_app_releaseCIFactory`(
    @JvmField val module: FeatureToggleModule,
    @JvmField val contextProvider: Provider<*>,
    @JvmField val userDbProvider: Provider<*>,
) : Factory<SplitClient> {
    override fun get(): SplitClient =
        Preconditions.checkNotNullFromProvides(module.provideSplitClient(contextProvider.getAs(), userDbProvider.getAs()))
}
