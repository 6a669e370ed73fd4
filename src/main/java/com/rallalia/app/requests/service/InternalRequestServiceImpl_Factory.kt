package com.rallalia.app.requests.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.domain.pipe.filter.usecase.GetFilterList_Factory
import com.rallalia.app.requests.injection.`RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`
import com.rallalia.app.requests.mapper.InternalMyRequestMapper
import com.rallalia.app.requests.mapper.InternalMyRequestMapper_Factory
import com.rallalia.app.requests.mapper.InternalSubmitRequestsMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalRequestServiceImpl_Factory(
    apolloClientProvider: `RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`,
    @JvmField val clientMutationIdProvider: Provider<Input<String>>,
    @JvmField val submitRequestsMapperProvider: GetFilterList_Factory,
    myRequestMapperProvider: InternalMyRequestMapper_Factory,
) : Factory<InternalRequestServiceImpl> {
    @JvmField
    val apolloClientProvider: Provider<ApolloClient> = apolloClientProvider

    @JvmField
    val myRequestMapperProvider: Provider<InternalMyRequestMapper> = myRequestMapperProvider

    override fun get(): InternalRequestServiceImpl =
        InternalRequestServiceImpl(
            apolloClientProvider,
            clientMutationIdProvider.get(),
            submitRequestsMapperProvider.get() as InternalSubmitRequestsMapper,
            myRequestMapperProvider.get(),
        )
}
