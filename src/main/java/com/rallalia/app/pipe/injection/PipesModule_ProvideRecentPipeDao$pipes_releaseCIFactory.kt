package com.rallalia.app.pipe.injection

import com.rallalia.app.storage.RallaliaDatabase
import com.rallalia.app.storage.dao.RecentPipeDao
import com.rallalia.app.storage.injection.`DatabaseModule_ProvideDatabase$storage_releaseCIFactory`
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `PipesModule_ProvideRecentPipeDao$pipes_releaseCIFactory`(databaseProvider: `DatabaseModule_ProvideDatabase$storage_releaseCIFactory`) : Factory<RecentPipeDao> {
    @JvmField
    val databaseProvider: Provider<RallaliaDatabase> = databaseProvider

    override fun get(): RecentPipeDao = Preconditions.checkNotNullFromProvides(databaseProvider.get().recentPipeDao())
}
