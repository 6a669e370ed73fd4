/*
 * One factory serves two unrelated bindings, chosen by classId. 0 builds PipeRemoteConfigImpl from
 * a FirebaseRemoteConfig and a Context; any other id builds AuthInterceptor from a
 * CredentialsRepository and a LogOutBroadcast.
 */
package com.rallalia.app.remote.config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.networking.broadcast.LogOutBroadcast
import com.rallalia.app.networking.interceptor.AuthInterceptor
import dagger.internal.Factory
import javax.inject.Provider

class PipeRemoteConfigImpl_Factory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            // Both providers are cast per branch, so the provider pair must match the classId
            // given at construction, or get throws ClassCastException.
            0 -> PipeRemoteConfigImpl(firstProvider.get() as FirebaseRemoteConfig, secondProvider.get() as Context)
            else -> AuthInterceptor(firstProvider.get() as CredentialsRepository, secondProvider.get() as LogOutBroadcast)
        }
}
