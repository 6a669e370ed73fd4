package com.rallalia.app.application

import android.app.Application
import com.rallalia.app.application.injection.AppComponentImpl
import com.rallalia.app.auth.crypto.AndroidVersionProvider
import com.rallalia.app.inappreview.injection.InAppReviewModule
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.remote.config.PipeRemoteConfig

// Builds the app-wide graph, lets it fill the fields below and runs what it handed in.
class MainApp : Application() {
    lateinit var component: AppComponentImpl
    lateinit var loggyInstaller: Loggy.Installer
    lateinit var pipeRemoteConfig: PipeRemoteConfig
    lateinit var loggy: Loggy
    internal lateinit var init: Set<@JvmSuppressWildcards () -> Unit>

    override fun onCreate() {
        super.onCreate()
        component = AppComponentImpl(InAppReviewModule(), AndroidVersionProvider(), this)
        component.inject(this)
        init.forEach { it() }
        loggyInstaller.install(this)
        pipeRemoteConfig.fetch()
        // Crashes are logged, then handed to the handler that was there before.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            loggy.logException(error)
            previousHandler?.uncaughtException(thread, error)
        }
    }
}
