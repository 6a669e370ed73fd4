// Stand-in for androidx.viewbinding:viewbinding's ViewBindings (not served), written from this app's callers:
// the lookup of a view by id below a binding's root.
package androidx.viewbinding

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object ViewBindings {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? =
        (rootView as? ViewGroup)?.children?.firstNotNullOfOrNull { it.findViewById<T>(id) }
}
