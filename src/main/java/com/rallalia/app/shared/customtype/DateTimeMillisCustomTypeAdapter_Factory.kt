/*
 * Serves two bindings chosen by classId. Id 0 wraps the provided DateMapper in a
 * DateTimeMillisCustomTypeAdapter, and any other id returns the cardId of the provided
 * OpenCardScreenKey.
 */
package com.rallalia.app.shared.customtype

import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.opencard.OpenCardScreenKey
import dagger.internal.Factory
import javax.inject.Provider

class DateTimeMillisCustomTypeAdapter_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> DateTimeMillisCustomTypeAdapter(dependencyProvider.get() as DateMapper)
            else -> (dependencyProvider.get() as OpenCardScreenKey).cardId
        }
}
