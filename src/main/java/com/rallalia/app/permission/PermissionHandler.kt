package com.rallalia.app.permission

import androidx.core.app.ActivityCompat
import com.rallalia.app.main.MainActivity
import com.rallalia.app.main.event.EventAggregator
import java.lang.ref.WeakReference

/**
 * Asks for runtime permissions through the current MainActivity; the answer comes back as
 * Event.PermissionResult with the same request code.
 */
class PermissionHandler(val eventAggregator: EventAggregator) {

    var activityRef: WeakReference<MainActivity> = WeakReference(null)

    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        activityRef.get()?.let { ActivityCompat.requestPermissions(it, permissions, requestCode) }
    }
}
