package com.rallalia.app.auth.multifactor

import com.rallalia.app.domain.auth.login.UserAuthenticator
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator

// Multi-factor screen's services; no view of this screen reads them in this program.
class MultiFactorScreenViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    userAuthenticator: UserAuthenticator,
    navigator: ScreenNavigator,
    alertBroadcaster: AlertBroadcaster,
)
