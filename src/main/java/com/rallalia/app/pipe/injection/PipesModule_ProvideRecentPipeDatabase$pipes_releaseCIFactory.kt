/*
 * Returns whatever the RecentPipeDao provider yields, typed only as Any, so a consumer must cast
 * it back.
 */
package com.rallalia.app.pipe.injection

import com.rallalia.app.storage.dao.RecentPipeDao
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvideRecentPipeDatabase$pipes_releaseCIFactory`(private val daoProvider: Provider<RecentPipeDao>) : Factory<Any> {
    override fun get(): Any = daoProvider.get()
}
