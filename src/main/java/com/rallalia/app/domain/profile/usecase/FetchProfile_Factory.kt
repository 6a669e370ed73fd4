/*
 * Builds a new FetchProfile on each get() from three providers, in constructor order: the user
 * service, the user store, and the feature-toggle provider that FetchProfile re-identifies after
 * it saves the user.
 */
package com.rallalia.app.domain.profile.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class FetchProfile_Factory(
    private val publicApiUserServiceProvider: Provider<*>,
    private val userDbProvider: Provider<*>,
    private val featureToggleProvider: Provider<*>,
) : Factory<FetchProfile> {
    override fun get() = FetchProfile(publicApiUserServiceProvider.getAs(), userDbProvider.getAs(),
        featureToggleProvider.getAs())
}
