/*
 * Dagger factory building a new ClearAllFilters per get from pipe preferences and RemoveFilter
 * providers.
 */
package com.rallalia.app.domain.pipe.filter.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class ClearAllFilters_Factory(
    private val pipePreferencesProvider: Provider<*>,
    private val removeFilterProvider: Provider<*>,
) : Factory<ClearAllFilters> {
    override fun get() = ClearAllFilters(pipePreferencesProvider.getAs(),
        removeFilterProvider.getAs())
}
