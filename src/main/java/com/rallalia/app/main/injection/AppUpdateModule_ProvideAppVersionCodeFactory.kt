package com.rallalia.app.main.injection

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Reads the installed version code through the module on every get().
 */
class AppUpdateModule_ProvideAppVersionCodeFactory(
    @JvmField val module: AppUpdateModule,
    @JvmField val contextProvider: Provider<*>,
) : Factory<Int> {
    override fun get(): Int = module.provideAppVersionCode(contextProvider.getAs())
}
