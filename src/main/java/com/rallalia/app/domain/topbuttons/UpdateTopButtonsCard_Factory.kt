/*
 * Makes one of two objects from the same three providers, chosen by classId.
 */
package com.rallalia.app.domain.topbuttons

import com.rallalia.app.networking.apollo.ApolloModule
import com.rallalia.app.opencard.service.CoreApiOpenCardService
import com.rallalia.app.opencard.service.InternalApiOpenCardService
import com.rallalia.app.opencard.service.PublicApiOpenCardService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * For classId 0, the providers must yield the public, internal and core open-card services, in
 * that order.
 */
class UpdateTopButtonsCard_Factory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    /**
     * Any other classId passes the providers themselves, not their values, to
     * ApolloModule.layeredClient, with null as the second argument.
     */
    override fun get(): Any =
        when (classId) {
            0 -> UpdateTopButtonsCard(
                firstProvider.get() as PublicApiOpenCardService,
                secondProvider.get() as InternalApiOpenCardService,
                thirdProvider.get() as CoreApiOpenCardService,
            )
            else -> ApolloModule.layeredClient(firstProvider, null, secondProvider, thirdProvider)
        }
}
