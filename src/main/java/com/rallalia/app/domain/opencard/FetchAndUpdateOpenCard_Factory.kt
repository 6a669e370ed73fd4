package com.rallalia.app.domain.opencard

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new FetchAndUpdateOpenCard on every get(), asking each provider again; whether
 * dependencies are shared is up to the providers.
 */
class FetchAndUpdateOpenCard_Factory(
    @JvmField val openCardServiceProvider: Provider<*>,
    @JvmField val internalOpenCardServiceProvider: Provider<*>,
    @JvmField val openCardFieldsServiceProvider: Provider<*>,
    @JvmField val coroutineScopeProvider: Provider<LifecycleAwareCoroutineScope>,
) : Factory<FetchAndUpdateOpenCard> {
    override fun get(): FetchAndUpdateOpenCard = FetchAndUpdateOpenCard(
        openCardServiceProvider.getAs(),
        internalOpenCardServiceProvider.getAs(),
        openCardFieldsServiceProvider.getAs(),
        coroutineScopeProvider.get()
    )
}
