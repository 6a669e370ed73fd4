package com.rallalia.app.application.injection

import android.os.Build
import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.common.info.BuildInfo
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

object AppModule {
    // Loads the Main dispatcher at start-up, so a missing one fails there and not in a view model.
    fun initMainDispatcher(): () -> Unit = { Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext) }

    fun provideAppInfo() = AppInfo("Rallalia", "1.0.0", 1)

    fun provideBuildInfo() = BuildInfo(Build.MANUFACTURER ?: "", Build.MODEL ?: "", Build.VERSION.RELEASE ?: "", Build.VERSION.SDK_INT)
}
