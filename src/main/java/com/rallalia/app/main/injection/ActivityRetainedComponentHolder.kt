package com.rallalia.app.main.injection

import android.app.Application
import java.lang.ref.WeakReference

/**
 * App-wide slot for the activity-retained component of the current backstack.
 * ActivityRetainedServicesFactory fills it when the backstack's global services are built; the
 * backstack holds the component strongly, this slot only weakly, so a finished activity's graph
 * can be collected.
 */
class ActivityRetainedComponentHolder(val app: Application) {

    var componentWeakRef: WeakReference<ActivityRetainedComponent> = WeakReference(null)
}
