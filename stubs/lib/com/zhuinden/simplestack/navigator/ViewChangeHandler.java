// Stand-in for simple-stack's navigator ViewChangeHandler (com.zhuinden:simple-stack), written from this
// app's callers: the animation a key asks for when its view replaces another.
package com.zhuinden.simplestack.navigator;

import android.view.View;
import android.view.ViewGroup;

public interface ViewChangeHandler {
    void performViewChange(ViewGroup container, View previousView, View newView, int direction, CompletionCallback completionCallback);

    interface CompletionCallback {
        void onCompleted();
    }
}
