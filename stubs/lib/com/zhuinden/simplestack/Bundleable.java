// Stand-in for simple-stack's Bundleable (com.zhuinden:simple-stack), written from this app's callers.
package com.zhuinden.simplestack;

import com.zhuinden.statebundle.StateBundle;

/** A scoped service whose state the Navigator saves with the activity and gives back on restore. */
public interface Bundleable {
    StateBundle toBundle();

    void fromBundle(StateBundle bundle);
}
