/*
 * Reports whether the active network is connected, using the system connectivity service fetched
 * once at construction.
 */
package com.rallalia.app.common.android.connectivity

import android.content.Context
import android.net.ConnectivityManager

class NetworkConnectivityManager(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
