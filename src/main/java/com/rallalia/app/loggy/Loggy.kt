package com.rallalia.app.loggy

import android.app.Application
import android.util.Log
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * The app's analytics and error log: events go to Segment, errors to the device log and to
 * Segment as error events.
 */
class Loggy(private val analytics: Analytics) {

    /**
     * Starts logging for the app and ties the signed-in user to what is logged.
     */
    interface Installer {
        fun install(application: Application)

        fun identify(id: String, uuid: String)
    }

    fun event(eventName: String, properties: Map<String, Any?>?) {
        val segmentProperties = Properties()
        properties?.forEach { (key, value) -> segmentProperties.putValue(key, value) }
        analytics.track(eventName, segmentProperties)
    }

    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
        analytics.track(EXCEPTION_EVENT, throwable.toProperties())
    }

    fun logKeycloakMigrationError(messageError: String, cause: Throwable) {
        Log.e(TAG, messageError, cause)
        analytics.track(KEYCLOAK_MIGRATION_ERROR_EVENT, cause.toProperties().putValue("message_error", messageError))
    }

    private fun Throwable.toProperties(): Properties =
        Properties().putValue("exception", javaClass.name).putValue("message", message)

    companion object {
        private const val TAG = "Loggy"
        private const val EXCEPTION_EVENT = "Exception"
        private const val KEYCLOAK_MIGRATION_ERROR_EVENT = "Keycloak Migration Error"
    }
}
