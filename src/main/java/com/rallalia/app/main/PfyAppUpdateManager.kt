package com.rallalia.app.main

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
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
            // An update already in progress is offered again as it stands; a new one only when Play allows it now.
            if (info.updateAvailability() == updateAvailability && info.availableVersionCode() > appVersionCode &&
                (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE || info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
            ) onSuccess(info)
        }
    }
}
