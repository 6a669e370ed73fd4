// Stand-in for simple-stack's StateChanger (com.zhuinden:simple-stack), written from this app's callers.
package com.zhuinden.simplestack;

/** Shows a state change (the app's ViewStateChanger) and reports back when it is shown. */
public interface StateChanger {
    void handleStateChange(StateChange stateChange, Callback completionCallback);

    interface Callback {
        void stateChangeComplete();
    }
}
