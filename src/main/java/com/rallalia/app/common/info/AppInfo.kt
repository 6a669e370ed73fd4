package com.rallalia.app.common.info

/**
 * The app's name and version, as reported to the API and to the feature toggles.
 */
data class AppInfo(
    val appName: String,
    val versionName: String,
    val versionCode: Int
)
