package com.rallalia.app.loggy

import android.app.Application
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

// Segment logging: records the app start and identifies the signed-in user.
class LogInstaller(private val analytics: Analytics) : Loggy.Installer {
    override fun install(application: Application) =
        analytics.track("Application Opened", Properties().putValue("package", application.packageName))

    override fun identify(id: String, uuid: String) = analytics.identify(uuid, Traits().putValue("id", id), null)
}
