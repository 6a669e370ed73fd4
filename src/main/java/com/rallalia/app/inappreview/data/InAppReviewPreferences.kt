/*
 * Keeps review timing in SharedPreferences under three keys: when a review was last asked for, and
 * the event name and time of the last qualifying action.
 */
package com.rallalia.app.inappreview.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rallalia.app.inappreview.model.InAppReviewLastUserAction

// When the review was last asked for (null: never), and the last action that counts towards one.
class InAppReviewPreferences(private val preferences: SharedPreferences) {
    /**
     * A missing key reads as -1, so the result is null. Any stored negative time also reads as
     * never reviewed, while 0 is kept.
     */
    fun getLastReviewTime(): Long? = preferences.getLong(LAST_REVIEW, -1L).takeIf { it >= 0 }

    fun saveLastReviewTime(time: Long) = preferences.edit { putLong(LAST_REVIEW, time) }

    /**
     * The event name and its time go into one edit, so they are applied together.
     */
    fun saveLastUserAction(action: InAppReviewLastUserAction) = preferences.edit {
        putString(LAST_ACTION, action.event.name)
        putLong(LAST_ACTION_TIME, action.time)
    }

    private companion object {
        const val LAST_REVIEW = "in_app_review.last_review"
        const val LAST_ACTION = "in_app_review.last_action"
        const val LAST_ACTION_TIME = "in_app_review.last_action_time"
    }
}
