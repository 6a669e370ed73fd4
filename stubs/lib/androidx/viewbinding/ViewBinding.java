// Stand-in for androidx.viewbinding:viewbinding's ViewBinding (not served): the type of the view bindings
// (Java, so Kotlin code both overrides getRoot() and reads binding.root).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
