package com.rallalia.app.opencard.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.rallalia.app.domain.topbuttons.UpdateTopButtonsCard_Factory
import com.rallalia.app.featuretoggle.SplitClientManager_Factory
import com.rallalia.app.opencard.mapper.OpenCardHistoryMapper
import com.rallalia.app.opencard.mapper.OpenCardHistoryMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.CommentFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.CommentFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiOpenCardService_Factory(
    @JvmField val apolloClientProvider: UpdateTopButtonsCard_Factory,
    @JvmField val clientMutationIdProvider: Provider<Input<String>>,
    commentFragmentMapperProvider: CommentFragmentMapper_Factory,
    @JvmField val phaseFragmentMapperProvider: SplitClientManager_Factory,
    @JvmField val historyMapperProvider: OpenCardHistoryMapper_Factory,
) : Factory<PublicApiOpenCardService> {
    @JvmField
    val commentFragmentMapperProvider: Provider<CommentFragmentMapper> = commentFragmentMapperProvider

    // The public client with its adapters comes from a shared factory; the service takes it as a
    // provider.
    @Suppress("UNCHECKED_CAST")
    override fun get(): PublicApiOpenCardService =
        PublicApiOpenCardService(
            apolloClientProvider as Provider<ApolloClient>,
            clientMutationIdProvider.get(),
            commentFragmentMapperProvider.get(),
            phaseFragmentMapperProvider.get() as PhaseFragmentMapper,
            historyMapperProvider.get() as OpenCardHistoryMapper,
        )
}
