/*
 * Reads the installed version code through the module on each get, using the provided Context.
 */
package com.rallalia.app.main.injection

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class AppUpdateModule_ProvideAppVersionCodeFactory(
    private val module: AppUpdateModule,
    private val contextProvider: Provider<*>,
) : Factory<Int> {
    override fun get() = module.provideAppVersionCode(contextProvider.getAs())
}
