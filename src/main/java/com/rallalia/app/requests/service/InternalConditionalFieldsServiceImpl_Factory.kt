package com.rallalia.app.requests.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.requests.injection.`RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class InternalConditionalFieldsServiceImpl_Factory(
    apolloClientProvider: `RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`,
) : Factory<InternalConditionalFieldsServiceImpl> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    override fun get(): InternalConditionalFieldsServiceImpl = InternalConditionalFieldsServiceImpl(apolloClientProvider)
}
