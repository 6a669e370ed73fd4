package com.rallalia.app.tasks

import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.remote.config.PipeRemoteConfig

/** The tasks area of Home. */
class TasksAreaViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    pipeRemoteConfig: PipeRemoteConfig,
    loggy: Loggy
)
