package com.rallalia.app.auth.session

import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.auth.logout.LogOutUser
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.networking.apollo.ApolloStoreSessionManager
import com.rallalia.app.networking.broadcast.LogOutBroadcast
import com.rallalia.app.notification.push.PushNotificationManager
import com.rallalia.app.push.AppPushNotificationManager
import com.rallalia.app.welcome.WelcomeScreenKey
import com.zhuinden.simplestack.History
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Ends the session when [LogOutBroadcast] asks: the device token is unregistered while the
 * credentials may still work, then the user's data, cached answers and notifications go and Welcome opens.
 */
class SessionManager(
    private val logOutBroadcast: LogOutBroadcast,
    private val coroutineScope: LifecycleAwareCoroutineScope,
    private val apolloStoreSessionManager: ApolloStoreSessionManager,
    private val logOutUser: LogOutUser,
    private val navigator: ScreenNavigator,
    private val credentialsRepository: CredentialsRepository,
    private val pushNotificationManager: PushNotificationManager,
    @Suppress("UNUSED_PARAMETER") loggyInstaller: Loggy.Installer,
    private val appPushNotificationManager: AppPushNotificationManager,
) {
    private var listening: Job? = null

    // A later call (a new activity) replaces the earlier listener.
    fun init() {
        listening?.cancel()
        listening = logOutBroadcast.logOuts.onEach { endSession() }.launchIn(coroutineScope)
    }

    private suspend fun endSession() {
        if (credentialsRepository.isLoggedIn()) {
            try {
                pushNotificationManager.deactivatePushNotification()
            } catch (exception: Exception) {
                // The server may refuse it with the same credentials that ended the session.
                if (exception is CancellationException) throw exception
            }
        }
        logOutUser()
        apolloStoreSessionManager.clearStore()
        appPushNotificationManager.clearNotifications()
        navigator.launchHistory(History.of(WelcomeScreenKey()), false)
    }
}
