package com.rallalia.app.main.injection

import android.app.Application
import java.lang.ref.WeakReference

// App-wide slot for the current backstack's component; weak, as the backstack holds it strongly.
class ActivityRetainedComponentHolder(val app: Application) {
    var componentWeakRef: WeakReference<ActivityRetainedComponent> = WeakReference(null)
}
