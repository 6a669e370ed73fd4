package com.rallalia.app.permission

import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.tasks.service.TasksServiceImpl
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class PermissionHandler_Factory(
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the permission handler over the event aggregator, any other value the
    // tasks service.
    override fun get(): Any =
        when (classId) {
            0 -> PermissionHandler(dependencyProvider.get() as EventAggregator)
            else -> dependencyProvider.get() as TasksServiceImpl
        }
}
