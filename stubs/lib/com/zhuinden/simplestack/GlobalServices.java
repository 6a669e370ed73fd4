// Stand-in for simple-stack's GlobalServices (com.zhuinden:simple-stack), written from this app's callers.
package com.zhuinden.simplestack;

import java.util.LinkedHashMap;
import java.util.Map;

/** Services that live as long as the backstack; lookups fall back to them after the scopes. */
public final class GlobalServices {
    final Map<String, Object> services;

    private GlobalServices(Map<String, Object> services) {
        this.services = services;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Object> services = new LinkedHashMap<>();

        public Builder addService(String serviceTag, Object service) {
            services.put(serviceTag, service);
            return this;
        }

        public GlobalServices build() {
            return new GlobalServices(new LinkedHashMap<>(services));
        }
    }

    /** Called once, when the backstack is first created. */
    public interface Factory {
        GlobalServices create(Backstack backstack);
    }
}
