/*
 * Provides the app update manager and this app's version code, both read through the package
 * manager of the given Context.
 */
package com.rallalia.app.main.injection

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

class AppUpdateModule {

    // Play serves updates only to apps it installed; elsewhere its own offline manager stands in.
    fun provideAppUpdateManager(context: Context): AppUpdateManager =
        if (context.packageManager.getInstallerPackageName(context.packageName) == PLAY_STORE_PACKAGE) {
            AppUpdateManagerFactory.create(context)
        } else {
            FakeAppUpdateManager(context)
        }

    /**
     * The long version code is cut to its low 32 bits. Example: major 1 and code 42 make
     * 4294967338, which becomes 42.
     */
    fun provideAppVersionCode(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()

    private companion object {
        const val PLAY_STORE_PACKAGE = "com.android.vending"
    }
}
