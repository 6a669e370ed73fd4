// Stand-in for androidx.viewbinding:viewbinding's ViewBinding (not served): the type of the app's
// hand-written view bindings.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
