// Stand-in for simple-stack-extensions' services-ktx (com.github.Zhuinden.simple-stack-extensions:services-ktx),
// written from this app's callers: adding and looking up services under their class name.
package com.zhuinden.simplestackextensions.servicesktx

import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.ServiceBinder

/** Adds the service to this scope, by default under the name of its static type. */
inline fun <reified T : Any> ServiceBinder.add(service: T, serviceTag: String = T::class.java.name) {
    addService(serviceTag, service)
}

/** Looks the service up in the backstack's scopes and global services, by default under T's name. */
inline fun <reified T : Any> Backstack.lookup(serviceTag: String = T::class.java.name): T =
    lookupService(serviceTag)
