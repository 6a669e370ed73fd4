package com.rallalia.app.domain.pipe.filter.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new ClearAllFilters on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class ClearAllFilters_Factory(
    @JvmField val pipePreferencesProvider: Provider<*>,
    @JvmField val removeFilterProvider: Provider<*>,
) : Factory<ClearAllFilters> {
    override fun get(): ClearAllFilters = ClearAllFilters(pipePreferencesProvider.getAs(), removeFilterProvider.getAs())
}
