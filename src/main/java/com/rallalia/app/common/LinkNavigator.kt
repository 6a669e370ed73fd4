package com.rallalia.app.common

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator

/** Opens the links found in messages: inside the app when it can, else outside. */
class LinkNavigator(
    viewModelScope: LifecycleAwareCoroutineScope,
    externalLinkBroadcaster: ExternalLinkBroadcaster,
    featureToggleProvider: FeatureToggleProvider,
    loggy: Loggy,
    navigator: ScreenNavigator
)
