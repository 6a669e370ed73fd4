/*
 * On each get(), passes the typed provider's SplitIOFeatureToggle to the module, which binds that
 * same object as FeatureToggleProvider.
 */
package com.rallalia.app.featuretoggle.injection

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.featuretoggle.SplitIOFeatureToggle
import dagger.internal.Factory
import javax.inject.Provider

class `FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory`(
    private val module: FeatureToggleModule,
    private val featureToggleProvider: Provider<SplitIOFeatureToggle>,
) : Factory<FeatureToggleProvider> {
    override fun get() = module.provideFeatureToggle(featureToggleProvider.get())
}
