package com.rallalia.app.opencard.service.fields

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import com.rallalia.app.opencard.mapper.fields.ConditionalFieldsMapper
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class ConditionalFieldsServiceImpl_Factory(
    @JvmField val apolloClientProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the open card's conditional fields service over the core client, any other
    // value the internal client with the date-time adapter (used by the start form).
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any =
        when (classId) {
            0 -> ConditionalFieldsServiceImpl(
                apolloClientProvider as Provider<ApolloClient>,
                secondProvider.get() as ConditionalFieldsMapper,
            )
            else -> ApolloModule.layeredClient(apolloClientProvider, dateTimeAdapterProvider = secondProvider)
        }
}
