package com.rallalia.app.opencard.service

import com.apollographql.apollo.api.Input
import com.rallalia.app.opencard.injection.`OpenCardModule_ProvideInternalApolloClient$opencard_releaseCIFactory`
import com.rallalia.app.opencard.mapper.InternalOpenCardDetailsMapper
import com.rallalia.app.opencard.mapper.InternalOpenCardDetailsMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

class InternalApiOpenCardService_Factory(
    @JvmField val apolloClientProvider: `OpenCardModule_ProvideInternalApolloClient$opencard_releaseCIFactory`,
    @JvmField val clientMutationIdProvider: Provider<Input<String>>,
    mapperProvider: InternalOpenCardDetailsMapper_Factory,
) : Factory<InternalApiOpenCardService> {
    @JvmField
    val mapperProvider: Provider<InternalOpenCardDetailsMapper> = mapperProvider

    override fun get(): InternalApiOpenCardService =
        InternalApiOpenCardService(apolloClientProvider, clientMutationIdProvider.get(), mapperProvider.get())
}
