/*
 * Supplies a UserDao through the UserDao factory it is built with, forwarding each get call and
 * returning the DAO typed as Any.
 */
package com.rallalia.app.profile.injection

import com.rallalia.app.storage.dao.UserDao
import dagger.internal.Factory
import javax.inject.Provider

class `ProfileModule_ProvideProfileDatabase$profile_releaseCIFactory`(daoProvider: `ProfileModule_ProvideUserDao$profile_releaseCIFactory`) : Factory<Any> {
    @JvmField
    val daoProvider: Provider<UserDao> = daoProvider

    override fun get(): Any = daoProvider.get()

}
