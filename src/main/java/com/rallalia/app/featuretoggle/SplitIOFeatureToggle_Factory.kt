package com.rallalia.app.featuretoggle

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.common.info.AppInfo
import dagger.internal.Factory
import javax.inject.Provider

class SplitIOFeatureToggle_Factory(
    private val splitClientManagerProvider: Provider<SplitClientManager>,
    private val getLanguageProvider: Provider<*>,
    private val organizationPreferencesProvider: Provider<*>,
    private val appInfoProvider: Provider<AppInfo>,
) : Factory<SplitIOFeatureToggle> {
    override fun get() = SplitIOFeatureToggle(splitClientManagerProvider.get(),
        getLanguageProvider.getAs(), organizationPreferencesProvider.getAs(), appInfoProvider.get())
}
