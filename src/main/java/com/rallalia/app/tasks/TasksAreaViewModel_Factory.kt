/*
 * Dagger factory building TasksAreaViewModel from three untyped providers.
 */
package com.rallalia.app.tasks

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class TasksAreaViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val remoteConfigProvider: Provider<*>,
    private val loggyProvider: Provider<*>,
) : Factory<TasksAreaViewModel> {
    /**
     * Resolves the providers in constructor order on each call and returns a new view model.
     */
    override fun get() = TasksAreaViewModel(viewModelScopeProvider.getAs(),
        remoteConfigProvider.getAs(), loggyProvider.getAs())
}
