package com.rallalia.app.tasks

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.remote.config.PipeRemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class TasksAreaViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val remoteConfigProvider: Provider<PipeRemoteConfig>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<TasksAreaViewModel> {
    override fun get() = TasksAreaViewModel(viewModelScopeProvider.getAs(),
        remoteConfigProvider.get(), loggyProvider.get())
}
