/*
 * On each get(), asks the module for a SplitClient, using the context and user store from their
 * providers. Each call reruns the blocking read of the stored user.
 */
package com.rallalia.app.featuretoggle.injection

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import io.split.android.client.SplitClient
import javax.inject.Provider

class `FeatureToggleModule_ProvideSplitClient$rallalia_app_releaseCIFactory`(
    private val module: FeatureToggleModule,
    private val contextProvider: Provider<*>,
    private val userDbProvider: Provider<*>,
) : Factory<SplitClient> {
    override fun get() = module.provideSplitClient(contextProvider.getAs(), userDbProvider.getAs())
}
