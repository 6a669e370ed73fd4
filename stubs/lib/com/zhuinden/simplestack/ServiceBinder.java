// Stand-in for simple-stack's ServiceBinder (com.zhuinden:simple-stack), written from this app's callers.
package com.zhuinden.simplestack;

import java.util.LinkedHashMap;
import java.util.Map;

/** The scope of one scope tag: the services the key binds into it, in the order they were added. */
public final class ServiceBinder {
    private final Backstack backstack;
    private final Object key;
    private final String scopeTag;
    final Map<String, Object> services = new LinkedHashMap<>();

    ServiceBinder(Backstack backstack, Object key, String scopeTag) {
        this.backstack = backstack;
        this.key = key;
        this.scopeTag = scopeTag;
    }

    @SuppressWarnings("unchecked")
    public <T> T getKey() {
        return (T) key;
    }

    public String getScopeTag() {
        return scopeTag;
    }

    public Backstack getBackstack() {
        return backstack;
    }

    public void addService(String serviceTag, Object service) {
        services.put(serviceTag, service);
    }

    /** The same as addService(serviceTag, service); the app calls both argument orders. */
    public void addService(Object service, String serviceTag) {
        addService(serviceTag, service);
    }

    /** Searches this scope, then the other scopes of the history from the top, then the global services. */
    @SuppressWarnings("unchecked")
    public <T> T lookupService(String serviceTag) {
        if (services.containsKey(serviceTag)) {
            return (T) services.get(serviceTag);
        }
        return backstack.lookupService(serviceTag);
    }
}
