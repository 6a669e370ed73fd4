/*
 * Serves two bindings from one class: classId picks which object get() makes from the single
 * provider.
 */
package com.rallalia.app.domain.search.usecase

import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.domain.pipe.filter.usecase.SaveFilter
import com.rallalia.app.shared.api.internal.fragment.InternalNotificationFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The provider must yield the type that classId expects, or the cast in get() throws
 * ClassCastException.
 */
class SaveWord_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            // Only 0 gives SaveWord; any other classId, for example 1, builds a new mapper
            // instead.
            0 -> SaveWord(dependencyProvider.get() as SaveFilter)
            else -> InternalNotificationFragmentMapper(dependencyProvider.get() as DateMapper)
        }
}
