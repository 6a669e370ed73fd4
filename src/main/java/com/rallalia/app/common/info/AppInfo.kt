/*
 * The app's name, version name and version code, compared by value.
 */
package com.rallalia.app.common.info

data class AppInfo(val appName: String, val versionName: String, val versionCode: Int)
