package com.rallalia.app.navigation.core

import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.simplestack.ServiceBinder

/**
 * Binds a new scope's services by handing the binder to its key, when the key has services.
 */
class ServiceProvider : ScopedServices {

    interface HasServices {
        fun bindServices(serviceBinder: ServiceBinder)
    }

    override fun bindServices(serviceBinder: ServiceBinder) {
        val key = serviceBinder.getKey<Any>()
        if (key is HasServices) {
            key.bindServices(serviceBinder)
        }
    }
}
