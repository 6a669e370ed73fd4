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

/**
 * Builds a new SessionManager on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class SessionManager_Factory(
    @JvmField val logOutBroadcastProvider: Provider<LogOutBroadcast>,
    @JvmField val coroutineScopeProvider: Provider<LifecycleAwareCoroutineScope>,
    @JvmField val apolloStoreSessionManagerProvider: Provider<ApolloStoreSessionManager>,
    @JvmField val logOutUserProvider: Provider<LogOutUser>,
    @JvmField val navigatorProvider: Provider<ScreenNavigator>,
    @JvmField val credentialsRepositoryProvider: Provider<*>,
    @JvmField val pushNotificationManagerProvider: Provider<*>,
    @JvmField val loggyInstallerProvider: Provider<Loggy.Installer>,
    @JvmField val appPushNotificationManagerProvider: Provider<*>,
) : Factory<SessionManager> {
    override fun get(): SessionManager = SessionManager(
        logOutBroadcastProvider.get(),
        coroutineScopeProvider.get(),
        apolloStoreSessionManagerProvider.get(),
        logOutUserProvider.get(),
        navigatorProvider.get(),
        credentialsRepositoryProvider.getAs(),
        pushNotificationManagerProvider.getAs(),
        loggyInstallerProvider.get(),
        appPushNotificationManagerProvider.getAs()
    )
}
