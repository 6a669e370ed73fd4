/*
 * The factory's get() picks what to build by classId. An id of 0 wraps the provider's
 * EventAggregator in a new PermissionHandler; any other id returns the provider's value cast to
 * TasksServiceImpl.
 */
package com.rallalia.app.permission

import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.tasks.service.TasksServiceImpl
import dagger.internal.Factory
import javax.inject.Provider

class PermissionHandler_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> PermissionHandler(dependencyProvider.get() as EventAggregator)
            else -> dependencyProvider.get() as TasksServiceImpl
        }
}
