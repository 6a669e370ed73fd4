/*
 * Supplies the FirebaseRemoteConfig of the default Firebase app. The factory holds no state, so
 * one shared instance sits in InstanceHolder.INSTANCE.
 */
package com.rallalia.app.remote.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.Factory

class `RemoteConfigModule_ProvideFirebaseRemoteConfig$remote_config_releaseCIFactory` : Factory<FirebaseRemoteConfig> {
    override fun get(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    class InstanceHolder { companion object { @JvmField val INSTANCE = `RemoteConfigModule_ProvideFirebaseRemoteConfig$remote_config_releaseCIFactory`() } }
}
