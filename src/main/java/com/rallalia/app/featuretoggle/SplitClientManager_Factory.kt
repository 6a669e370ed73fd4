/*
 * classId 0 wraps the provider's SplitClient in a new SplitClientManager; any other value returns
 * the provider's PhaseFragmentMapper itself, so the one provider must match its classId.
 */
package com.rallalia.app.featuretoggle

import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper
import dagger.internal.Factory
import io.split.android.client.SplitClient
import javax.inject.Provider

class SplitClientManager_Factory(private val dependencyProvider: Provider<*>, private val classId: Int) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> SplitClientManager(dependencyProvider.get() as SplitClient)
            else -> dependencyProvider.get() as PhaseFragmentMapper
        }
}
