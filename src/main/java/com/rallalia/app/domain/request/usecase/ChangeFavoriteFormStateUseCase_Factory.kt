package com.rallalia.app.domain.request.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new ChangeFavoriteFormStateUseCase on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class ChangeFavoriteFormStateUseCase_Factory(
    @JvmField val requestServiceProvider: Provider<*>,
) : Factory<ChangeFavoriteFormStateUseCase> {
    override fun get(): ChangeFavoriteFormStateUseCase = ChangeFavoriteFormStateUseCase(requestServiceProvider.getAs())
}
