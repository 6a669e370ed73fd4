package com.rallalia.app.domain.pipe.filter.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new SaveFilter on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class SaveFilter_Factory(
    @JvmField val pipePreferencesProvider: Provider<*>,
    @JvmField val removeFilterProvider: Provider<*>,
) : Factory<SaveFilter> {
    override fun get(): SaveFilter = SaveFilter(pipePreferencesProvider.getAs(), removeFilterProvider.getAs())
}
