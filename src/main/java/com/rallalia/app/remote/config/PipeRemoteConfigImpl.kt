package com.rallalia.app.remote.config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote config from Firebase.
 */
class PipeRemoteConfigImpl(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    context: Context
) : PipeRemoteConfig {

    override fun fetch() {
        firebaseRemoteConfig.fetchAndActivate()
    }

    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)
}
