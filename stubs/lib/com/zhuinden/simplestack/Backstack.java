// Stand-in for simple-stack's Backstack (com.zhuinden:simple-stack), written from this app's callers:
// keeps the history, runs each change through the StateChanger one at a time (queueing the rest),
// binds the scopes of the keys in the history and finds services in them.
package com.zhuinden.simplestack;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.zhuinden.statebundle.StateBundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Backstack {
    private static final String KEYS = "keys";
    private static final String STATES = "states";

    private final List<Object> history = new ArrayList<>();
    private final ArrayDeque<PendingChange> pending = new ArrayDeque<>();
    // Scopes by scope tag, in the order they were created.
    private final Map<String, ServiceBinder> scopes = new LinkedHashMap<>();
    // How many scopes (or the global services) hold each Registered service.
    private final Map<Object, Integer> registrations = new IdentityHashMap<>();
    private ScopedServices scopedServices;
    private GlobalServices globalServices = GlobalServices.builder().build();
    private StateChanger stateChanger;
    // The change being shown; null when none is running.
    private Object runningChange;
    // Whether the attached StateChanger shows the history already.
    private boolean shown;
    // Saved states of Bundleable services (scope tag + service tag), given back as their scopes are made.
    private Map<String, StateBundle> restoredStates;

    private static final class PendingChange {
        final List<Object> keys;
        final int direction;

        PendingChange(List<?> keys, int direction) {
            this.keys = new ArrayList<>(keys);
            this.direction = direction;
        }
    }

    public void setScopedServices(ScopedServices scopedServices) {
        this.scopedServices = scopedServices;
    }

    public void setGlobalServices(GlobalServices globalServices) {
        this.globalServices = globalServices;
        for (Object service : globalServices.services.values()) {
            register(service);
        }
    }

    /** Attaches the StateChanger; it is first shown the whole current history (with no previous keys). */
    public void setStateChanger(StateChanger stateChanger) {
        removeStateChanger();
        this.stateChanger = stateChanger;
        shown = false;
        if (pending.isEmpty() && !history.isEmpty()) {
            pending.add(new PendingChange(history, StateChange.REPLACE));
        }
        runNext();
    }

    /** Detaches the StateChanger; a change it is still showing counts as done. */
    public void removeStateChanger() {
        stateChanger = null;
        if (runningChange != null) {
            finishChange();
        }
    }

    public History<Object> getHistory() {
        return History.from(history);
    }

    @SuppressWarnings("unchecked")
    public <T> T top() {
        return history.isEmpty() ? null : (T) history.get(history.size() - 1);
    }

    /** Goes back to the key if it is in the history, else pushes it. */
    public void goTo(Object key) {
        List<Object> keys = new ArrayList<>(targetHistory());
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            enqueue(keys, StateChange.FORWARD);
        } else {
            enqueue(keys.subList(0, index + 1), StateChange.BACKWARD);
        }
    }

    public void setHistory(List<?> keys, int direction) {
        if (keys.isEmpty()) {
            throw new IllegalArgumentException("The history must hold at least one key");
        }
        enqueue(keys, direction);
    }

    /**
     * True when the back press is used: a change is running, a HandlesBack service of the top key's
     * scope consumed it, or a key was popped. False at the root.
     */
    public boolean goBack() {
        if (runningChange != null) {
            return true;
        }
        if (history.isEmpty()) {
            return false;
        }
        ServiceBinder topScope = scopeOf(history.get(history.size() - 1));
        if (topScope != null) {
            List<Object> services = new ArrayList<>(topScope.services.values());
            Collections.reverse(services);
            for (Object service : services) {
                if (service instanceof ScopedServices.HandlesBack && ((ScopedServices.HandlesBack) service).onBackEvent()) {
                    return true;
                }
            }
        }
        if (history.size() <= 1) {
            return false;
        }
        enqueue(history.subList(0, history.size() - 1), StateChange.BACKWARD);
        return true;
    }

    public boolean canFindService(String serviceTag) {
        return servicesHolding(serviceTag) != null;
    }

    /** Searches the scopes of the history from the top key down, then the global services. */
    @SuppressWarnings("unchecked")
    public <T> T lookupService(String serviceTag) {
        Map<String, Object> services = servicesHolding(serviceTag);
        if (services == null) {
            throw new IllegalStateException("No service is bound under the tag [" + serviceTag + "]");
        }
        return (T) services.get(serviceTag);
    }

    public static <T> T getKey(Context context) {
        return KeyContextWrapper.getKey(context);
    }

    /** The history's keys and the states of the Bundleable services of every scope. */
    public Bundle saveState() {
        ArrayList<Parcelable> keys = new ArrayList<>();
        for (Object key : history) {
            if (key instanceof Parcelable) {
                keys.add((Parcelable) key);
            }
        }
        Bundle states = new Bundle();
        for (ServiceBinder scope : scopes.values()) {
            for (Map.Entry<String, Object> entry : scope.services.entrySet()) {
                if (entry.getValue() instanceof Bundleable) {
                    states.putParcelable(stateKey(scope.getScopeTag(), entry.getKey()), ((Bundleable) entry.getValue()).toBundle());
                }
            }
        }
        Bundle state = new Bundle();
        state.putParcelableArrayList(KEYS, keys);
        state.putBundle(STATES, states);
        return state;
    }

    /** Takes the services' states from a saved state; returns its keys (empty if it held none). */
    public List<Parcelable> restoreState(Bundle state, ClassLoader classLoader) {
        state.setClassLoader(classLoader);
        Bundle states = state.getBundle(STATES);
        if (states != null) {
            states.setClassLoader(classLoader);
            restoredStates = new HashMap<>();
            for (String key : states.keySet()) {
                restoredStates.put(key, states.getParcelable(key));
            }
        }
        List<Parcelable> keys = state.getParcelableArrayList(KEYS);
        return keys == null ? Collections.emptyList() : keys;
    }

    /** Ends every scope (newest first) and then the global services; the backstack is done. */
    public void finalizeScopes() {
        removeStateChanger();
        pending.clear();
        history.clear();
        destroyScopesNotIn(Collections.emptySet());
        List<Object> services = new ArrayList<>(globalServices.services.values());
        Collections.reverse(services);
        for (Object service : services) {
            unregister(service);
        }
    }

    private List<Object> targetHistory() {
        return pending.isEmpty() ? history : pending.getLast().keys;
    }

    private void enqueue(List<?> keys, int direction) {
        pending.add(new PendingChange(keys, direction));
        runNext();
    }

    private void runNext() {
        if (runningChange != null || stateChanger == null || pending.isEmpty()) {
            return;
        }
        PendingChange change = pending.poll();
        List<Object> previous = shown ? new ArrayList<>(history) : Collections.emptyList();
        history.clear();
        history.addAll(change.keys);
        shown = true;
        for (Object key : history) {
            ensureScope(key);
        }
        restoredStates = null;
        final Object token = new Object();
        runningChange = token;
        StateChange stateChange = new StateChange(this, History.from(previous), History.from(history), change.direction);
        stateChanger.handleStateChange(stateChange, () -> {
            if (runningChange == token) {
                finishChange();
                runNext();
            }
        });
    }

    private void finishChange() {
        runningChange = null;
        Set<String> used = new HashSet<>();
        for (Object key : history) {
            if (key instanceof ScopeKey) {
                used.add(((ScopeKey) key).getScopeTag());
            }
        }
        destroyScopesNotIn(used);
    }

    private void ensureScope(Object key) {
        if (!(key instanceof ScopeKey) || scopes.containsKey(((ScopeKey) key).getScopeTag())) {
            return;
        }
        String scopeTag = ((ScopeKey) key).getScopeTag();
        ServiceBinder scope = new ServiceBinder(this, key, scopeTag);
        if (scopedServices != null) {
            scopedServices.bindServices(scope);
        }
        scopes.put(scopeTag, scope);
        for (Map.Entry<String, Object> entry : scope.services.entrySet()) {
            if (restoredStates != null && entry.getValue() instanceof Bundleable) {
                ((Bundleable) entry.getValue()).fromBundle(restoredStates.remove(stateKey(scopeTag, entry.getKey())));
            }
            register(entry.getValue());
        }
    }

    private void destroyScopesNotIn(Set<String> used) {
        List<String> scopeTags = new ArrayList<>(scopes.keySet());
        Collections.reverse(scopeTags);
        for (String scopeTag : scopeTags) {
            if (used.contains(scopeTag)) {
                continue;
            }
            List<Object> services = new ArrayList<>(scopes.remove(scopeTag).services.values());
            Collections.reverse(services);
            for (Object service : services) {
                unregister(service);
            }
        }
    }

    private void register(Object service) {
        if (service instanceof ScopedServices.Registered) {
            Integer count = registrations.get(service);
            registrations.put(service, count == null ? 1 : count + 1);
            if (count == null) {
                ((ScopedServices.Registered) service).onServiceRegistered();
            }
        }
    }

    private void unregister(Object service) {
        Integer count = registrations.get(service);
        if (count == null) {
            return;
        }
        if (count > 1) {
            registrations.put(service, count - 1);
        } else {
            registrations.remove(service);
            ((ScopedServices.Registered) service).onServiceUnregistered();
        }
    }

    private ServiceBinder scopeOf(Object key) {
        return key instanceof ScopeKey ? scopes.get(((ScopeKey) key).getScopeTag()) : null;
    }

    private Map<String, Object> servicesHolding(String serviceTag) {
        for (int i = history.size() - 1; i >= 0; i--) {
            ServiceBinder scope = scopeOf(history.get(i));
            if (scope != null && scope.services.containsKey(serviceTag)) {
                return scope.services;
            }
        }
        return globalServices.services.containsKey(serviceTag) ? globalServices.services : null;
    }

    private static String stateKey(String scopeTag, String serviceTag) {
        return scopeTag + "::" + serviceTag;
    }
}
