package com.rallalia.app.requests.injection

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.ApolloModule
import com.rallalia.app.shared.customtype.DateCustomTypeAdapter_Factory
import com.rallalia.app.shared.customtype.DateTimeCustomTypeAdapter_Factory
import dagger.internal.Factory

class `RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`(
    @JvmField val apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
    @JvmField val dateTimeAdapterProvider: DateTimeCustomTypeAdapter_Factory,
    @JvmField val dateAdapterProvider: DateCustomTypeAdapter_Factory,
) : Factory<ApolloClient> {
    override fun get(): ApolloClient =
        ApolloModule.layeredClient(apolloClientProvider, null, dateTimeAdapterProvider, dateAdapterProvider)
}
