/*
 * Turns a parsed deep link into a fresh back stack. Each call launches a coroutine in the
 * lifecycle-aware scope and checks sign-in. For a signed-in user it logs the event of the link
 * type, then replaces the whole history with Home plus the link's screen.
 */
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

// Opens a deep link's screen above Home, so back returns there; signed out, Welcome opens.
class DeepLinkHandler(
    private val navigator: ScreenNavigator,
    private val credentialsRepository: CredentialsRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val coroutineScope: LifecycleAwareCoroutineScope,
    private val loggy: Loggy
) {
    /**
     * Returns at once, because navigation happens later inside the launched coroutine. If the
     * scope is already cancelled, nothing happens.
     */
    fun handleDeepLink(deepLink: DeepLink, type: DeepLinkType) {
        coroutineScope.launch {
            // A failed login check counts as signed out, as on the splash.
            if (!runCatching { credentialsRepository.isLoggedIn() }.getOrDefault(false)) {
                // For a signed-out user the history becomes Welcome alone, and no event is logged.
                return@launch navigator.launchHistory(History.of(WelcomeScreenKey()), false)
            }
            // Reached only when signed in, so the event counts only links that lead somewhere.
            loggy.event(type.loggedInEvent.eventName, null)
            // A link type not listed gives null, and listOfNotNull drops it below.
            val target: ScreenKey? = when (deepLink) {
                is DeepLink.OpenCardLink -> OpenCardScreenKey(deepLink.cardId)
                is DeepLink.RequestLink -> MyRequestCardDetailsScreenKey(deepLink.requestId)
                is DeepLink.PipeLink -> InsidePipeScreenKey(organizationId = "", pipeId = deepLink.pipeId, pipeName = "")
                else -> null
            }
            // Example: a RequestLink with id 7 gives History.of(Home, MyRequestCardDetails(7)). An
            // unlisted link gives History.of(Home) only.
            navigator.launchHistory(History.of(*listOfNotNull(HomeScreenKey(), target).toTypedArray()), false)
        }
    }
}
