/*
 * Builds a new SplitIOFeatureToggle on each get() from four providers, in constructor order: the
 * Split client manager, the GetLanguage use case, the organization preferences and the app info.
 */
package com.rallalia.app.featuretoggle

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class SplitIOFeatureToggle_Factory(
    private val splitClientManagerProvider: Provider<*>,
    private val getLanguageProvider: Provider<*>,
    private val organizationPreferencesProvider: Provider<*>,
    private val appInfoProvider: Provider<*>,
) : Factory<SplitIOFeatureToggle> {
    override fun get() = SplitIOFeatureToggle(splitClientManagerProvider.getAs(),
        getLanguageProvider.getAs(), organizationPreferencesProvider.getAs(),
        appInfoProvider.getAs())
}
