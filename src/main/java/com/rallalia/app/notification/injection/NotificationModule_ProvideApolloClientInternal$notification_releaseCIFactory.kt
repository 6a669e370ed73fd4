package com.rallalia.app.notification.injection

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.ApolloModule
import com.rallalia.app.shared.customtype.DateTimeCustomTypeAdapter_Factory
import dagger.internal.Factory

class `NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`(
    @JvmField val apolloClientProvider: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`,
    @JvmField val dateTimeAdapterProvider: DateTimeCustomTypeAdapter_Factory,
) : Factory<ApolloClient> {
    override fun get(): ApolloClient = ApolloModule.layeredClient(apolloClientProvider, dateTimeAdapterProvider = dateTimeAdapterProvider)
}
