package com.rallalia.app.domain.opencard

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import dagger.internal.Factory
import javax.inject.Provider

class FetchAndUpdateOpenCard_Factory(
    private val openCardServiceProvider: Provider<*>,
    private val internalOpenCardServiceProvider: Provider<*>,
    private val openCardFieldsServiceProvider: Provider<*>,
    private val coroutineScopeProvider: Provider<LifecycleAwareCoroutineScope>,
) : Factory<FetchAndUpdateOpenCard> {
    override fun get() = FetchAndUpdateOpenCard(openCardServiceProvider.getAs(),
        internalOpenCardServiceProvider.getAs(), openCardFieldsServiceProvider.getAs(),
        coroutineScopeProvider.get())
}
