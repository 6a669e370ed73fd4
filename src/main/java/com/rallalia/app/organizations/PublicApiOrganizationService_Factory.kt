package com.rallalia.app.organizations

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.profile.injection.`ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiOrganizationService_Factory(
    @JvmField val apolloClientProvider: `ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`,
) : Factory<PublicApiOrganizationService> {
    // The public client comes from a shared factory; the service takes it as a provider.
    @Suppress("UNCHECKED_CAST")
    override fun get(): PublicApiOrganizationService =
        PublicApiOrganizationService(apolloClientProvider as Provider<ApolloClient>)
}
