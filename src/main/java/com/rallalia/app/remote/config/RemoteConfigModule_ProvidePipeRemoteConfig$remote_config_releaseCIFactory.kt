/*
 * Exposes the PipeRemoteConfigImpl from its provider under the PipeRemoteConfig interface, adding
 * no work of its own.
 */
package com.rallalia.app.remote.config

import dagger.internal.Factory
import javax.inject.Provider

class `RemoteConfigModule_ProvidePipeRemoteConfig$remote_config_releaseCIFactory`(
    private val implProvider: Provider<PipeRemoteConfigImpl>,
) : Factory<PipeRemoteConfig> {
    override fun get(): PipeRemoteConfig = implProvider.get()
}
