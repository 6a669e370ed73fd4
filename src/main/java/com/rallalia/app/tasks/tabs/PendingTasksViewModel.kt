package com.rallalia.app.tasks.tabs

import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.remote.config.PipeRemoteConfig
import com.rallalia.app.tasks.service.TasksServiceImpl

/** The pending tasks tab. */
class PendingTasksViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    pipeRemoteConfig: PipeRemoteConfig,
    navigator: ScreenNavigator,
    tasksService: TasksServiceImpl,
    loggy: Loggy,
    externalLinkBroadcaster: ExternalLinkBroadcaster,
    alertBroadcaster: AlertBroadcaster,
    switchOrganizationBroadcaster: SwitchOrganizationBroadcaster,
    taskClosedBroadcaster: TaskClosedBroadcaster
)
