package com.rallalia.app.opencard.service.fields

import com.apollographql.apollo.api.Input
import com.rallalia.app.profile.injection.`ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiOpenCardFieldsService_Factory(
    @JvmField val apolloClientProvider: `ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`,
    @JvmField val clientMutationIdProvider: Provider<Input<String>>,
) : Factory<PublicApiOpenCardFieldsService> {
    // The client is built on first use and then kept by the service.
    override fun get(): PublicApiOpenCardFieldsService =
        PublicApiOpenCardFieldsService(DoubleCheck.lazy(apolloClientProvider), clientMutationIdProvider.get())
}
