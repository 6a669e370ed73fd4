/*
 * Supplies one of two objects on each get(), chosen by classId: a new DateTimeCustomTypeAdapter
 * built from the provider's DateMapper, or the provider's PublicApiOpenCardService itself.
 */
package com.rallalia.app.shared.customtype

import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.opencard.service.PublicApiOpenCardService
import dagger.internal.Factory
import javax.inject.Provider

class DateTimeCustomTypeAdapter_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            // Only id 0 builds an adapter; every other id casts, so a provider of the wrong type
            // fails with ClassCastException.
            0 -> DateTimeCustomTypeAdapter(dependencyProvider.get() as DateMapper)
            else -> dependencyProvider.get() as PublicApiOpenCardService
        }
}
