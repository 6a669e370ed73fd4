package com.rallalia.app.permission

import com.rallalia.app.main.MainActivity
import com.rallalia.app.main.event.EventAggregator
import java.lang.ref.WeakReference

// MainActivity announces permission results through its event aggregator.
class PermissionHandler(val eventAggregator: EventAggregator) {
    var activityRef: WeakReference<MainActivity> = WeakReference(null)
}
