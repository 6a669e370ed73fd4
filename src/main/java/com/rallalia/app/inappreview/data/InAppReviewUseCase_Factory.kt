/*
 * Builds a new InAppReviewUseCase on each get.
 */
package com.rallalia.app.inappreview.data

import com.rallalia.app.inappreview.injection.InAppReviewModule_ProvideInAppReviewPreferencesFactory
import com.rallalia.app.inappreview.model.InAppReviewLastUserActionFactory
import dagger.internal.Factory
import javax.inject.Provider

class InAppReviewUseCase_Factory(
    private val preferencesProvider: InAppReviewModule_ProvideInAppReviewPreferencesFactory,
    private val lastUserActionFactoryProvider: Provider<InAppReviewLastUserActionFactory>,
    private val currentDeviceTimeProvider: Provider<Long>,
) : Factory<InAppReviewUseCase> {
    /**
     * The time provider itself is passed, so the use case reads the clock anew on each call.
     * Preferences and the action factory are fetched once per use case.
     */
    override fun get(): InAppReviewUseCase =
        InAppReviewUseCase(preferencesProvider.get(), lastUserActionFactoryProvider.get(), currentDeviceTimeProvider)
}
