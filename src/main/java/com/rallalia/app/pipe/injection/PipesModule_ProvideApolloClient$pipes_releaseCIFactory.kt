package com.rallalia.app.pipe.injection

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.apollo.ApolloModule
import com.rallalia.app.profile.injection.`ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`
import com.rallalia.app.shared.customtype.DateCustomTypeAdapter_Factory
import com.rallalia.app.shared.customtype.DateTimeCustomTypeAdapter_Factory
import dagger.internal.Factory

class `PipesModule_ProvideApolloClient$pipes_releaseCIFactory`(
    @JvmField val apolloClientProvider: `ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`,
    @JvmField val dateTimeAdapterProvider: DateTimeCustomTypeAdapter_Factory,
    @JvmField val dateAdapterProvider: DateCustomTypeAdapter_Factory,
) : Factory<ApolloClient> {
    override fun get(): ApolloClient =
        ApolloModule.layeredClient(apolloClientProvider, null, dateTimeAdapterProvider, dateAdapterProvider)
}
