/*
 * Implements PipeRemoteConfig over FirebaseRemoteConfig. fetch starts fetchAndActivate and returns
 * at once, and the values become active when that task completes.
 */
package com.rallalia.app.remote.config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class PipeRemoteConfigImpl(private val firebaseRemoteConfig: FirebaseRemoteConfig, context: Context) : PipeRemoteConfig {
    override fun fetch() {
        firebaseRemoteConfig.fetchAndActivate()
    }
}
