/*
 * Dagger factory for AppInfo: each get() builds a new one through AppModule.provideAppInfo and
 * rejects a null at once. InstanceHolder.INSTANCE is one shared factory, since the factory holds
 * no state.
 */
package com.rallalia.app.application.injection

import com.rallalia.app.common.info.AppInfo
import dagger.internal.Factory
import dagger.internal.Preconditions

class `AppModule_ProvideAppInfo$rallalia_app_releaseCIFactory` : Factory<AppInfo> {
    override fun get(): AppInfo {
        val appInfo = AppModule.provideAppInfo()
        Preconditions.checkNotNullFromProvides(appInfo)
        return appInfo
    }

    class InstanceHolder { companion object { @JvmField val INSTANCE = `AppModule_ProvideAppInfo$rallalia_app_releaseCIFactory`() } }
}
