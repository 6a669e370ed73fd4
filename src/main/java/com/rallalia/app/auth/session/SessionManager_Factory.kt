package com.rallalia.app.auth.session

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.domain.auth.logout.LogOutUser
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.networking.apollo.ApolloStoreSessionManager
import com.rallalia.app.networking.broadcast.LogOutBroadcast
import dagger.internal.Factory
import javax.inject.Provider

class SessionManager_Factory(
    private val logOutBroadcastProvider: Provider<LogOutBroadcast>,
    private val coroutineScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    private val apolloStoreSessionManagerProvider: Provider<ApolloStoreSessionManager>,
    private val logOutUserProvider: Provider<LogOutUser>,
    private val navigatorProvider: Provider<ScreenNavigator>,
    private val credentialsRepositoryProvider: Provider<*>,
    private val pushNotificationManagerProvider: Provider<*>,
    private val loggyInstallerProvider: Provider<Loggy.Installer>,
    private val appPushNotificationManagerProvider: Provider<*>,
) : Factory<SessionManager> {
    override fun get() = SessionManager(logOutBroadcastProvider.get(), coroutineScopeProvider.get(),
        apolloStoreSessionManagerProvider.get(), logOutUserProvider.get(), navigatorProvider.get(),
        credentialsRepositoryProvider.getAs(), pushNotificationManagerProvider.getAs(),
        loggyInstallerProvider.get(), appPushNotificationManagerProvider.getAs())
}
