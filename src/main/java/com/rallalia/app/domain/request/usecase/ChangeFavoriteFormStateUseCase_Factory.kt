/*
 * Builds a new ChangeFavoriteFormStateUseCase on each get() around the request service that its
 * one provider yields.
 */
package com.rallalia.app.domain.request.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class ChangeFavoriteFormStateUseCase_Factory(
    private val requestServiceProvider: Provider<*>,
) : Factory<ChangeFavoriteFormStateUseCase> {
    override fun get() = ChangeFavoriteFormStateUseCase(requestServiceProvider.getAs())
}
