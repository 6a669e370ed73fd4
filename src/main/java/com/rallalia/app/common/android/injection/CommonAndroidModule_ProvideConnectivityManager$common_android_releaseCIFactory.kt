/*
 * Makes a NetworkConnectivityManager from the Application on each get call, so the connectivity
 * service is looked up through the application context.
 */
package com.rallalia.app.common.android.injection

import android.app.Application
import com.rallalia.app.common.android.connectivity.NetworkConnectivityManager
import dagger.internal.Factory
import javax.inject.Provider

class `CommonAndroidModule_ProvideConnectivityManager$common_android_releaseCIFactory`(
    private val applicationProvider: Provider<Application>,
) : Factory<NetworkConnectivityManager> {
    override fun get(): NetworkConnectivityManager = NetworkConnectivityManager(applicationProvider.get())
}
