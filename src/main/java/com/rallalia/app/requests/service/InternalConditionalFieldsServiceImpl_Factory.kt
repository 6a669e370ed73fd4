/*
 * Dagger factory for the conditional fields service. It hands over the provider itself, so the
 * service resolves its client on each request rather than when it is created.
 */
package com.rallalia.app.requests.service

import com.apollographql.apollo.ApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class InternalConditionalFieldsServiceImpl_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
) : Factory<InternalConditionalFieldsServiceImpl> {
    override fun get(): InternalConditionalFieldsServiceImpl = InternalConditionalFieldsServiceImpl(apolloClientProvider)
}
