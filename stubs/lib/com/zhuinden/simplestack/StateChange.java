// Stand-in for simple-stack's StateChange (com.zhuinden:simple-stack), written from this app's callers.
package com.zhuinden.simplestack;

import android.content.Context;

/** One move of the backstack from the previous keys to the new keys, handed to the StateChanger. */
public final class StateChange {
    public static final int REPLACE = 0;
    public static final int BACKWARD = -1;
    public static final int FORWARD = 1;

    private final Backstack backstack;
    private final History<Object> previousKeys;
    private final History<Object> newKeys;
    private final int direction;

    StateChange(Backstack backstack, History<Object> previousKeys, History<Object> newKeys, int direction) {
        this.backstack = backstack;
        this.previousKeys = previousKeys;
        this.newKeys = newKeys;
        this.direction = direction;
    }

    public Backstack getBackstack() {
        return backstack;
    }

    /** Empty when nothing was shown before (first start, or a new activity after a configuration change). */
    public History<Object> getPreviousKeys() {
        return previousKeys;
    }

    public History<Object> getNewKeys() {
        return newKeys;
    }

    public int getDirection() {
        return direction;
    }

    @SuppressWarnings("unchecked")
    public <T> T topNewKey() {
        return (T) newKeys.get(newKeys.size() - 1);
    }

    /** Null when nothing was shown before. */
    @SuppressWarnings("unchecked")
    public <T> T topPreviousKey() {
        return previousKeys.isEmpty() ? null : (T) previousKeys.get(previousKeys.size() - 1);
    }

    public boolean isTopNewKeyEqualToPrevious() {
        return !previousKeys.isEmpty() && topNewKey().equals(topPreviousKey());
    }

    /** A context that carries the key, for inflating the key's view. */
    public Context createContext(Context base, Object key) {
        return new KeyContextWrapper(base, key);
    }
}
