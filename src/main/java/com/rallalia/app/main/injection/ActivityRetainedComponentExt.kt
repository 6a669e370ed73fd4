package com.rallalia.app.main.injection

import com.zhuinden.simplestack.ServiceBinder

/**
 * The activity-retained component of the binder's backstack, registered as a global service by
 * ActivityRetainedServicesFactory.
 */
fun ServiceBinder.getActivityRetainedComponent(): ActivityRetainedComponent =
    lookupService(ActivityRetainedComponent::class.java.name)

// Same lookup with the binder as argument; a distinct JVM name keeps it apart from the extension.
@JvmName("getActivityRetainedComponentOf")
fun getActivityRetainedComponent(binder: ServiceBinder): ActivityRetainedComponent =
    binder.getActivityRetainedComponent()
