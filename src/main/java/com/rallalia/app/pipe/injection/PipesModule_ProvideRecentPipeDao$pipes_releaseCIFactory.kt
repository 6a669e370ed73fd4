/*
 * Supplies RecentPipeDao by taking a database from its provider on every get and returning that
 * database's recentPipeDao().
 */
package com.rallalia.app.pipe.injection

import com.rallalia.app.storage.RallaliaDatabase
import com.rallalia.app.storage.dao.RecentPipeDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `PipesModule_ProvideRecentPipeDao$pipes_releaseCIFactory`(private val databaseProvider: Provider<RallaliaDatabase>) : Factory<RecentPipeDao> {
    /**
     * checkNotNullFromProvides fails with a NullPointerException if the DAO comes back null.
     */
    override fun get(): RecentPipeDao = Preconditions.checkNotNullFromProvides(databaseProvider.get().recentPipeDao())
}
