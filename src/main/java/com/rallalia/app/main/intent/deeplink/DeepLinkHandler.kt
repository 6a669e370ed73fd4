package com.rallalia.app.main.intent.deeplink

import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.myrequests.details.MyRequestCardDetailsScreenKey
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.deeplink.DeepLink
import com.rallalia.app.navigation.deeplink.DeepLinkType
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.opencard.OpenCardScreenKey
import com.rallalia.app.pipe.inside.InsidePipeScreenKey
import com.rallalia.app.welcome.WelcomeScreenKey
import com.zhuinden.simplestack.History
import kotlinx.coroutines.launch

/**
 * Opens the screen a deep link names, above Home so that back returns there. Without a signed-in
 * user it opens Welcome.
 */
class DeepLinkHandler(
    private val navigator: ScreenNavigator,
    private val credentialsRepository: CredentialsRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val coroutineScope: LifecycleAwareCoroutineScope,
    private val loggy: Loggy
) {

    fun handleDeepLink(deepLink: DeepLink, type: DeepLinkType) {
        coroutineScope.launch {
            // A failed login check counts as logged out, as on the splash.
            val isLoggedIn = runCatching { credentialsRepository.isLoggedIn() }.getOrDefault(false)
            if (!isLoggedIn) {
                navigator.launchHistory(History.of(WelcomeScreenKey()), false)
                return@launch
            }
            loggy.event(type.loggedInEvent.eventName, null)
            val target: ScreenKey? = when (deepLink) {
                is DeepLink.OpenCardLink -> OpenCardScreenKey(deepLink.cardId)
                is DeepLink.RequestLink -> MyRequestCardDetailsScreenKey(deepLink.requestId)
                is DeepLink.PipeLink -> InsidePipeScreenKey(organizationId = "", pipeId = deepLink.pipeId, pipeName = "")
                else -> null
            }
            val history: History<ScreenKey> =
                if (target == null) History.of(HomeScreenKey()) else History.of(HomeScreenKey(), target)
            navigator.launchHistory(history, false)
        }
    }
}
