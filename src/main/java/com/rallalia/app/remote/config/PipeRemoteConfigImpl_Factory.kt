package com.rallalia.app.remote.config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.networking.broadcast.LogOutBroadcast
import com.rallalia.app.networking.interceptor.AuthInterceptor
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class PipeRemoteConfigImpl_Factory(
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the remote config, any other value the OkHttp interceptor that signs
    // requests with the user's access token and broadcasts a logout when it is refused.
    override fun get(): Any =
        when (classId) {
            0 -> PipeRemoteConfigImpl(firstProvider.get() as FirebaseRemoteConfig, secondProvider.get() as Context)
            else -> AuthInterceptor(firstProvider.get() as CredentialsRepository, secondProvider.get() as LogOutBroadcast)
        }
}
