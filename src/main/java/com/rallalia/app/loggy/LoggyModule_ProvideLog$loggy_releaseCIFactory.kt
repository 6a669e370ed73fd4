/*
 * Serves two bindings chosen by classId. 0 wraps the provided Analytics in a new Loggy; any other
 * id opens the app's private SharedPreferences file from the provided Context.
 */
package com.rallalia.app.loggy

import android.content.Context
import com.segment.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider

class `LoggyModule_ProvideLog$loggy_releaseCIFactory`(
    private val dependencyProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            0 -> Loggy(dependencyProvider.get() as Analytics)
            else -> (dependencyProvider.get() as Context).getSharedPreferences("rallalia_preferences", Context.MODE_PRIVATE)
        }
}
