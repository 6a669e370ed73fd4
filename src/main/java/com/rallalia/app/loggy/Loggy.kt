package com.rallalia.app.loggy

import android.app.Application
import android.util.Log
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

// The app's analytics and error log: events go to Segment; errors to the device log and to
// Segment as error events.
class Loggy(private val analytics: Analytics) {

    // Starts logging for the app and ties the signed-in user to what is logged.
    interface Installer {
        fun install(application: Application)
        fun identify(id: String, uuid: String)
    }

    fun event(eventName: String, properties: Map<String, Any?>?) =
        analytics.track(eventName, Properties().apply { properties?.let { putAll(it) } })

    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
        analytics.track("Exception", throwable.toProperties())
    }

    fun logKeycloakMigrationError(messageError: String, cause: Throwable) {
        Log.e(TAG, messageError, cause)
        analytics.track("Keycloak Migration Error", cause.toProperties().putValue("message_error", messageError))
    }

    private fun Throwable.toProperties() = Properties().putValue("exception", javaClass.name).putValue("message", message)

    private companion object {
        const val TAG = "Loggy"
    }
}
