/*
 * Builds a new SaveFilter on each get(), passing the pipe preferences and the remove-filter use
 * case from their providers, in that order.
 */
package com.rallalia.app.domain.pipe.filter.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class SaveFilter_Factory(
    private val pipePreferencesProvider: Provider<*>,
    private val removeFilterProvider: Provider<*>,
) : Factory<SaveFilter> {
    override fun get() = SaveFilter(pipePreferencesProvider.getAs(), removeFilterProvider.getAs())
}
