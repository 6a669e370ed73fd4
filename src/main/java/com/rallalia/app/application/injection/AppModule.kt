package com.rallalia.app.application.injection

import android.os.Build
import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.common.info.BuildInfo
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

/**
 * App-wide bindings that need nothing from the graph.
 */
object AppModule {
    const val APP_NAME = "Rallalia"
    const val VERSION_NAME = "1.0.0"
    const val VERSION_CODE = 1

    // Loads the Main dispatcher up front, on the main thread, so its first use by a view model
    // does not pay for the lookup (and a missing one fails at start-up).
    fun initMainDispatcher(): () -> Unit = { Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext) }

    fun provideAppInfo(): AppInfo = AppInfo(APP_NAME, VERSION_NAME, VERSION_CODE)

    fun provideBuildInfo(): BuildInfo =
        BuildInfo(Build.MANUFACTURER ?: "", Build.MODEL ?: "", Build.VERSION.RELEASE ?: "", Build.VERSION.SDK_INT)
}
