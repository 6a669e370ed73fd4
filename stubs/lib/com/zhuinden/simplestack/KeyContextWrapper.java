// Stand-in for simple-stack's KeyContextWrapper (com.zhuinden:simple-stack), written from this app's callers.
package com.zhuinden.simplestack;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/** Carries a key to the views inflated with it; its inflater keeps the key for nested inflations. */
public class KeyContextWrapper extends ContextWrapper {
    private final Object key;
    private LayoutInflater layoutInflater;

    public KeyContextWrapper(Context base, Object key) {
        super(base);
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public <T> T getKey() {
        return (T) key;
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return layoutInflater;
        }
        return super.getSystemService(name);
    }

    /** The key of the nearest KeyContextWrapper in the context's wrapper chain. */
    public static <T> T getKey(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof KeyContextWrapper) {
                return ((KeyContextWrapper) current).getKey();
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalArgumentException("No key found in the context " + context);
    }
}
