// Stand-in for simple-stack's History (com.zhuinden:simple-stack): an immutable list of keys,
// written from this app's callers.
package com.zhuinden.simplestack;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class History<T> extends AbstractList<T> {
    private final List<T> keys;

    private History(Collection<? extends T> keys) {
        this.keys = new ArrayList<>(keys);
    }

    @SafeVarargs
    public static <T> History<T> of(T... keys) {
        return new History<>(Arrays.asList(keys));
    }

    static <T> History<T> from(Collection<? extends T> keys) {
        return new History<>(keys);
    }

    @Override
    public T get(int index) {
        return keys.get(index);
    }

    @Override
    public int size() {
        return keys.size();
    }
}
