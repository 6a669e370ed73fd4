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

/**
 * Builds a new DoneTasksViewModel on every get(), asking each provider again; whether dependencies
 * are shared is up to the providers.
 */
class DoneTasksViewModel_Factory(
    @JvmField val viewModelScopeProvider: Provider<*>,
    @JvmField val remoteConfigProvider: Provider<PipeRemoteConfig>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val tasksServiceProvider: Provider<*>,
    @JvmField val loggyProvider: Provider<Loggy>,
    @JvmField val externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>,
    @JvmField val alertBroadcasterProvider: Provider<AlertBroadcaster>,
    @JvmField val switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>,
    @JvmField val taskClosedBroadcasterProvider: Provider<TaskClosedBroadcaster>,
) : Factory<DoneTasksViewModel> {
    override fun get(): DoneTasksViewModel = DoneTasksViewModel(
        viewModelScopeProvider.getAs(),
        remoteConfigProvider.get(),
        navigatorProvider.get(),
        tasksServiceProvider.getAs(),
        loggyProvider.get(),
        externalLinkBroadcasterProvider.get(),
        alertBroadcasterProvider.get(),
        switchOrganizationBroadcasterProvider.get(),
        taskClosedBroadcasterProvider.get()
    )
}
