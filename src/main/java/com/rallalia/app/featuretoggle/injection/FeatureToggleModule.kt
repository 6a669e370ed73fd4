/*
 * Supplies the feature-toggle bindings: the Split-backed flag provider and the SplitClient it
 * reads through.
 */
package com.rallalia.app.featuretoggle.injection

import android.content.Context
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.profile.db.UserDb
import com.rallalia.app.featuretoggle.SplitIOFeatureToggle
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import kotlinx.coroutines.runBlocking

class FeatureToggleModule {

    /**
     * Returns the same SplitIOFeatureToggle, exposed only as the FeatureToggleProvider interface.
     */
    fun provideFeatureToggle(featureToggle: SplitIOFeatureToggle): FeatureToggleProvider = featureToggle

    // Keyed by the stored user, so flags follow the account; before any sign-in the key is anonymous.
    fun provideSplitClient(context: Context, userDb: UserDb): SplitClient {
        // runBlocking blocks the calling thread until the stored user is read. The key is fixed at
        // this point, when the method runs.
        val userKey = runBlocking { userDb.getUser() }?.id ?: ANONYMOUS_KEY
        // Uses Split's default client config.
        return SplitFactoryBuilder.build(SPLIT_API_KEY, Key(userKey), SplitClientConfig.builder().build(), context).client()
    }

    private companion object {
        const val SPLIT_API_KEY = "rallalia-android"
        const val ANONYMOUS_KEY = "anonymous"
    }
}
