/*
 * Builds a new ActivityRetainedComponentHolder around the provided Application on every get.
 */
package com.rallalia.app.main.injection

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class ActivityRetainedComponentHolder_Factory(private val appProvider: Provider<Application>) : Factory<ActivityRetainedComponentHolder> {
    override fun get() = ActivityRetainedComponentHolder(appProvider.get())
}
