/*
 * Creates a PendingTasksViewModel for Dagger injection. Each get() pulls one value from each of
 * nine providers and hands them to the constructor in parameter order.
 */
package com.rallalia.app.tasks.tabs

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * All nine providers are untyped Provider<*>. Each value goes through getAs at the call, so a
 * provider placed in the wrong slot only shows up when get() runs.
 */
class PendingTasksViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val remoteConfigProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val tasksServiceProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
    private val externalLinkBroadcasterProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val switchOrganizationBroadcasterProvider: Provider<*>,
    private val taskClosedBroadcasterProvider: Provider<*>,
) : Factory<PendingTasksViewModel> {
    /**
     * Every call consults every provider again and returns a fresh view model instead of a shared
     * one.
     */
    override fun get() = PendingTasksViewModel(viewModelScopeProvider.getAs(),
        remoteConfigProvider.getAs(), navigatorProvider.getAs(), tasksServiceProvider.getAs(),
        loggyProvider.getAs(), externalLinkBroadcasterProvider.getAs(),
        alertBroadcasterProvider.getAs(), switchOrganizationBroadcasterProvider.getAs(),
        taskClosedBroadcasterProvider.getAs())
}
