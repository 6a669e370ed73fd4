package com.rallalia.app.inappreview.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rallalia.app.inappreview.model.InAppReviewLastUserAction

/**
 * When the review was last asked for, and the user's last action that counts towards it.
 */
class InAppReviewPreferences(private val sharedPreferences: SharedPreferences) {

    // Null when the review was never asked for.
    fun getLastReviewTime(): Long? =
        sharedPreferences.getLong(LAST_REVIEW_TIME, NONE).takeIf { it != NONE }

    fun saveLastReviewTime(time: Long) {
        sharedPreferences.edit { putLong(LAST_REVIEW_TIME, time) }
    }

    fun saveLastUserAction(action: InAppReviewLastUserAction) {
        sharedPreferences.edit {
            putString(LAST_USER_ACTION, action.event.name)
            putLong(LAST_USER_ACTION_TIME, action.time)
        }
    }

    private companion object {
        const val NONE = -1L
        const val LAST_REVIEW_TIME = "in_app_review.last_review_time"
        const val LAST_USER_ACTION = "in_app_review.last_user_action"
        const val LAST_USER_ACTION_TIME = "in_app_review.last_user_action_time"
    }
}
