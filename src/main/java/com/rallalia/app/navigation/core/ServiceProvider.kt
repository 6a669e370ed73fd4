package com.rallalia.app.navigation.core

import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.simplestack.ServiceBinder

// Binds a new scope's services through its key, when the key has services.
class ServiceProvider : ScopedServices {
    interface HasServices {
        fun bindServices(serviceBinder: ServiceBinder)
    }

    override fun bindServices(serviceBinder: ServiceBinder) {
        serviceBinder.getKey<Any>().let { if (it is HasServices) it.bindServices(serviceBinder) }
    }
}
