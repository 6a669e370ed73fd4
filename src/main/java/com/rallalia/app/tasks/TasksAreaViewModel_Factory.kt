package com.rallalia.app.tasks

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.remote.config.PipeRemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new TasksAreaViewModel on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class TasksAreaViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val remoteConfigProvider: Provider<PipeRemoteConfig>,
    @JvmField val loggyProvider: Provider<Loggy>,
) : Factory<TasksAreaViewModel> {
    override fun get(): TasksAreaViewModel = TasksAreaViewModel(
        viewModelScopeProvider.getAs(),
        remoteConfigProvider.get(),
        loggyProvider.get()
    )
}
