/*
 * Builds a new GetHistory on each get(), which reads search history through the provided pipe
 * preferences.
 */
package com.rallalia.app.domain.search.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class GetHistory_Factory(
    private val pipePreferencesProvider: Provider<*>,
) : Factory<GetHistory> {
    override fun get() = GetHistory(pipePreferencesProvider.getAs())
}
