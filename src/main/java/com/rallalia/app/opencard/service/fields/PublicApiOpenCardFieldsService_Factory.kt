/*
 * Builds a PublicApiOpenCardFieldsService whose client is wrapped in DoubleCheck.lazy, so the
 * provider is called at most once, on first get, and that value is reused afterwards.
 */
package com.rallalia.app.opencard.service.fields

import com.apollographql.apollo.api.Input
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider

class PublicApiOpenCardFieldsService_Factory(
    private val apolloClientProvider: Provider<*>,
    private val clientMutationIdProvider: Provider<Input<String>>,
) : Factory<PublicApiOpenCardFieldsService> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): PublicApiOpenCardFieldsService =
        PublicApiOpenCardFieldsService(DoubleCheck.lazy(apolloClientProvider as Provider<Any>), clientMutationIdProvider.get())
}
