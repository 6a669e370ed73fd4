/*
 * Serves two bindings by classId: 0 yields an OpenCardHistoryMapper, any other value a
 * PublicApiConditionalFieldsService.
 */
package com.rallalia.app.opencard.mapper

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper
import com.rallalia.app.startform.conditional.PublicApiConditionalFieldsService
import dagger.internal.Factory
import javax.inject.Provider

class OpenCardHistoryMapper_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any =
        when (classId) {
            // Case 0 takes the mapper from the provider now; the other case hands on the provider
            // itself.
            0 -> OpenCardHistoryMapper(dependencyProvider.get() as PhaseFragmentMapper)
            else -> PublicApiConditionalFieldsService(dependencyProvider as Provider<ApolloClient>)
        }
}
