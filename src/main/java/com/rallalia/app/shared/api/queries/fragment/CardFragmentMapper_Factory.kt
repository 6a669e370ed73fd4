/*
 * Serves two bindings through one factory, chosen by classId. Id 0 builds a CardFragmentMapper
 * from the three providers, cast to its user, label and date mappers. Any other id returns
 * ApolloModule.layeredClient built from the same providers.
 */
package com.rallalia.app.shared.api.queries.fragment

import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.networking.apollo.ApolloModule
import dagger.internal.Factory
import javax.inject.Provider

class CardFragmentMapper_Factory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> CardFragmentMapper(
                firstProvider.get() as UserFragmentMapper,
                secondProvider.get() as LabelFragmentMapper,
                thirdProvider.get() as DateMapper,
            )
            else -> ApolloModule.layeredClient(firstProvider, null, secondProvider, thirdProvider)
        }
}
