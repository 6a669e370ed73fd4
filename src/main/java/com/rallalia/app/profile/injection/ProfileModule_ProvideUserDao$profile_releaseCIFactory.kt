/*
 * Builds the user DAO by asking the database factory for the database on each get call and reading
 * userDao from it. A null DAO is rejected rather than handed on.
 */
package com.rallalia.app.profile.injection

import com.rallalia.app.storage.RallaliaDatabase
import com.rallalia.app.storage.dao.UserDao
import com.rallalia.app.storage.injection.`DatabaseModule_ProvideDatabase$storage_releaseCIFactory`
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `ProfileModule_ProvideUserDao$profile_releaseCIFactory`(databaseProvider: `DatabaseModule_ProvideDatabase$storage_releaseCIFactory`) : Factory<UserDao> {
    @JvmField
    val databaseProvider: Provider<RallaliaDatabase> = databaseProvider

    override fun get(): UserDao {
        val database = databaseProvider.get()
        val dao = database.userDao()
        // If userDao() returned null, Dagger's check throws a NullPointerException, so injected
        // callers never receive a null DAO.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

}
