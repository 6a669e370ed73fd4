// Stand-in for simple-stack's ScopedServices (com.zhuinden:simple-stack), written from this app's callers.
package com.zhuinden.simplestack;

/** Binds the services of a new scope; the app's ServiceProvider implements it. */
public interface ScopedServices {
    void bindServices(ServiceBinder serviceBinder);

    /** Told when the service enters its first scope and when it leaves its last one. */
    interface Registered {
        void onServiceRegistered();

        void onServiceUnregistered();
    }

    /** Offered the back press before the backstack goes back; true consumes it. */
    interface HandlesBack {
        boolean onBackEvent();
    }
}
