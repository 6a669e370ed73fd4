package com.rallalia.app.featuretoggle

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.common.info.AppInfo
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new SplitIOFeatureToggle on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class SplitIOFeatureToggle_Factory(
    @JvmField val splitClientManagerProvider: Provider<SplitClientManager>,
    @JvmField val getLanguageProvider: Provider<*>,
    @JvmField val organizationPreferencesProvider: Provider<*>,
    @JvmField val appInfoProvider: Provider<AppInfo>,
) : Factory<SplitIOFeatureToggle> {
    override fun get(): SplitIOFeatureToggle = SplitIOFeatureToggle(
        splitClientManagerProvider.get(),
        getLanguageProvider.getAs(),
        organizationPreferencesProvider.getAs(),
        appInfoProvider.get()
    )
}
