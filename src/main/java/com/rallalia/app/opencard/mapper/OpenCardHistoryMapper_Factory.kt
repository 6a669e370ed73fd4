package com.rallalia.app.opencard.mapper

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper
import com.rallalia.app.startform.conditional.PublicApiConditionalFieldsService
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class OpenCardHistoryMapper_Factory(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the card history mapper over the phase mapper, any other value the start
    // form's conditional fields service over the start-form client.
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any =
        when (classId) {
            0 -> OpenCardHistoryMapper(dependencyProvider.get() as PhaseFragmentMapper)
            else -> PublicApiConditionalFieldsService(dependencyProvider as Provider<ApolloClient>)
        }
}
