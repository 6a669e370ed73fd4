package com.rallalia.app.myrequests.details.messages.phaseformwebview

import com.rallalia.app.common.CookieProvider
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.tasks.tabs.TaskClosedBroadcaster

/** The web view that shows a phase form sent by e-mail. */
class PhaseFormWebViewScreenViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    cookieProvider: CookieProvider,
    loggy: Loggy,
    navigator: ScreenNavigator,
    taskClosedBroadcaster: TaskClosedBroadcaster
)
