package com.rallalia.app.featuretoggle.injection

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.featuretoggle.SplitIOFeatureToggle
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Binds the Split.io toggle as the app's FeatureToggleProvider; asks its provider on every get().
 */
class `FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory`(
    @JvmField val module: FeatureToggleModule,
    @JvmField val featureToggleProvider: Provider<SplitIOFeatureToggle>,
) : Factory<FeatureToggleProvider> {
    override fun get(): FeatureToggleProvider =
        Preconditions.checkNotNullFromProvides(module.provideFeatureToggle(featureToggleProvider.get()))
}
