// Stand-in for simple-stack's ScopeKey (com.zhuinden:simple-stack): a key that owns a scope of services,
// written from this app's callers.
package com.zhuinden.simplestack;

/** Keys with the same scope tag share one scope of services while any of them is in the history. */
public interface ScopeKey {
    String getScopeTag();
}
