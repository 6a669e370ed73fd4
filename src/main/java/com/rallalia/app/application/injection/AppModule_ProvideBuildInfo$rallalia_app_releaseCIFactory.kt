/*
 * Same pattern for BuildInfo, read from android.os.Build on every get(). Missing Build strings
 * already arrive as empty strings, so the null check only guards the object itself.
 */
package com.rallalia.app.application.injection

import com.rallalia.app.common.info.BuildInfo
import dagger.internal.Factory
import dagger.internal.Preconditions

class `AppModule_ProvideBuildInfo$rallalia_app_releaseCIFactory` : Factory<BuildInfo> {
    override fun get(): BuildInfo {
        val buildInfo = AppModule.provideBuildInfo()
        Preconditions.checkNotNullFromProvides(buildInfo)
        return buildInfo
    }

    class InstanceHolder { companion object { @JvmField val INSTANCE = `AppModule_ProvideBuildInfo$rallalia_app_releaseCIFactory`() } }
}
