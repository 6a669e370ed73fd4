package com.rallalia.app.networking.useragent

import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.common.info.BuildInfo

/**
 * The User-Agent the app sends: app name and version, then the OS and the device.
 */
class UserAgent(appInfo: AppInfo, buildInfo: BuildInfo) {
    val value: String = "${appInfo.appName}/${appInfo.versionName} (${appInfo.versionCode}; " +
        "Android ${buildInfo.osVersion}; SDK ${buildInfo.sdkInt}; ${buildInfo.manufacturer} ${buildInfo.model})"
}
