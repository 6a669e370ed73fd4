package com.rallalia.app.pipe.injection

import com.rallalia.app.storage.dao.RecentPipeDao
import dagger.internal.Factory
import javax.inject.Provider

class `PipesModule_ProvideRecentPipeDatabase$pipes_releaseCIFactory`(daoProvider: `PipesModule_ProvideRecentPipeDao$pipes_releaseCIFactory`) : Factory<Any> {
    @JvmField
    val daoProvider: Provider<RecentPipeDao> = daoProvider

    // Returns the recent-pipe DAO itself, typed as Any.
    override fun get(): Any = daoProvider.get()
}
