/*
 * Gives a client mutation id wrapped as an optional input. Each get() draws a new random UUID, so
 * every injection receives a different id.
 */
package com.rallalia.app.networking.apollo

import com.apollographql.apollo.api.Input
import dagger.internal.Factory
import java.util.UUID

class `ApolloModule_ProvideClientMutationId$networking_releaseCIFactory` : Factory<Input<String>> {
    override fun get(): Input<String> = Input.optional(UUID.randomUUID().toString())

    class InstanceHolder { companion object { @JvmField val INSTANCE = `ApolloModule_ProvideClientMutationId$networking_releaseCIFactory`() } }
}
