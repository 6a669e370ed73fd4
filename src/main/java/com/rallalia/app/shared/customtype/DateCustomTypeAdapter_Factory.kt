/*
 * Serves two bindings chosen by classId. Id 0 wraps the provided DateMapper in a
 * DateCustomTypeAdapter, and any other id returns the provided PublicApiOpenCardFieldsService as
 * it is.
 */
package com.rallalia.app.shared.customtype

import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.opencard.service.fields.PublicApiOpenCardFieldsService
import dagger.internal.Factory
import javax.inject.Provider

class DateCustomTypeAdapter_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> DateCustomTypeAdapter(dependencyProvider.get() as DateMapper)
            else -> dependencyProvider.get() as PublicApiOpenCardFieldsService
        }
}
