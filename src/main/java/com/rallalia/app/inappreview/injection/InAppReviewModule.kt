package com.rallalia.app.inappreview.injection

import android.content.SharedPreferences
import com.rallalia.app.inappreview.data.InAppReviewPreferences

/**
 * In-app review bindings. The app component is handed an instance and builds the review
 * preferences and the device clock through it.
 */
class InAppReviewModule {
    fun provideInAppReviewPreferences(sharedPreferences: SharedPreferences): InAppReviewPreferences =
        InAppReviewPreferences(sharedPreferences)

    fun provideCurrentDeviceTime(): Long = System.currentTimeMillis()
}
