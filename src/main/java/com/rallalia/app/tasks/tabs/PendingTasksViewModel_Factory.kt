package com.rallalia.app.tasks.tabs

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.remote.config.PipeRemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class PendingTasksViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val remoteConfigProvider: Provider<PipeRemoteConfig>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val tasksServiceProvider: Provider<*>,
    private val loggyProvider: Provider<Loggy>,
    private val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    private val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    private val switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>,
    private val taskClosedBroadcasterProvider: Provider<TaskClosedBroadcaster>,
) : Factory<PendingTasksViewModel> {
    override fun get() = PendingTasksViewModel(viewModelScopeProvider.getAs(),
        remoteConfigProvider.get(), navigatorProvider.get(), tasksServiceProvider.getAs(),
        loggyProvider.get(), externalLinkBroadcasterProvider.get(), alertBroadcasterProvider.get(),
        switchOrganizationBroadcasterProvider.get(), taskClosedBroadcasterProvider.get())
}
