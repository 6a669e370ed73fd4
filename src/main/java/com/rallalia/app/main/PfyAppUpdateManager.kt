package com.rallalia.app.main

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider

// Asks Play whether a version newer than this one can be installed as an immediate update.
class PfyAppUpdateManager(
    private val featureToggleProvider: FeatureToggleProvider,
    val appUpdateManager: AppUpdateManager,
    private val appVersionCode: Int
) {
    // onSuccess gets the info when Play reports updateAvailability (an UpdateAvailability value).
    fun addSuccessListener(activity: Activity, updateAvailability: Int, onSuccess: (AppUpdateInfo) -> Unit) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(activity) { info ->
            if (info.updateAvailability() == updateAvailability && info.availableVersionCode() > appVersionCode &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) onSuccess(info)
        }
    }
}
