/*
 * Serves two bindings by classId: 0 builds a ConditionalFieldsServiceImpl, any other value a
 * layered ApolloClient from ApolloModule.
 */
package com.rallalia.app.opencard.service.fields

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import com.rallalia.app.opencard.mapper.fields.ConditionalFieldsMapper
import dagger.internal.Factory
import javax.inject.Provider

class ConditionalFieldsServiceImpl_Factory(
    private val apolloClientProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any =
        when (classId) {
            // Here secondProvider must yield a ConditionalFieldsMapper; in the else branch the
            // same provider is passed on as the dateTime provider.
            0 -> ConditionalFieldsServiceImpl(
                apolloClientProvider as Provider<ApolloClient>,
                secondProvider.get() as ConditionalFieldsMapper,
            )
            else -> ApolloModule.layeredClient(apolloClientProvider, dateTime = secondProvider)
        }
}
