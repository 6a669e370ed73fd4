package com.rallalia.app.domain.profile.usecase

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new FetchProfile on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class FetchProfile_Factory(
    @JvmField val publicApiUserServiceProvider: Provider<*>,
    @JvmField val userDbProvider: Provider<*>,
    @JvmField val featureToggleProvider: Provider<FeatureToggleProvider>,
) : Factory<FetchProfile> {
    override fun get(): FetchProfile = FetchProfile(
        publicApiUserServiceProvider.getAs(),
        userDbProvider.getAs(),
        featureToggleProvider.get()
    )
}
