package com.rallalia.app.main.injection

import com.rallalia.app.application.MainApp
import com.rallalia.app.application.injection.`DaggerAppComponent$ActivityRetainedComponentImpl`
import com.rallalia.app.featuretoggle.injection.FeatureToggleModule
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.GlobalServices
import java.lang.ref.WeakReference

/**
 * Called once per backstack, before its first scope is bound: builds the backstack's
 * activity-retained component, keeps it in the holder for MainActivity and registers it and the
 * app-wide broadcasters as global services under their class names.
 */
class ActivityRetainedServicesFactory(
    private val holder: ActivityRetainedComponentHolder,
    private val alertBroadcaster: AlertBroadcaster,
    private val externalLinkBroadcaster: ExternalLinkBroadcaster,
    private val eventAggregator: EventAggregator,
) : GlobalServices.Factory {

    override fun create(backstack: Backstack): GlobalServices {
        val component: ActivityRetainedComponent = `DaggerAppComponent$ActivityRetainedComponentImpl`(
            (holder.app as MainApp).component, FeatureToggleModule(), AppUpdateModule(), backstack
        )
        holder.componentWeakRef = WeakReference(component)
        return GlobalServices.builder()
            .addService(ActivityRetainedComponent::class.java.name, component)
            .addService(AlertBroadcaster::class.java.name, alertBroadcaster)
            .addService(ExternalLinkBroadcaster::class.java.name, externalLinkBroadcaster)
            .addService(EventAggregator::class.java.name, eventAggregator)
            .build()
    }
}
