package com.rallalia.app.main.injection

import com.zhuinden.simplestack.ServiceBinder

// The global service ActivityRetainedServicesFactory registers for the binder's backstack.
fun ServiceBinder.getActivityRetainedComponent(): ActivityRetainedComponent =
    lookupService(ActivityRetainedComponent::class.java.name)

@JvmName("getActivityRetainedComponentOf")
fun getActivityRetainedComponent(binder: ServiceBinder): ActivityRetainedComponent = binder.getActivityRetainedComponent()
