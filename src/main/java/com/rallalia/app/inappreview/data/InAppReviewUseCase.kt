/*
 * Decides whether an action may lead to a review and records the action first. A review is allowed
 * when none has been saved, or when the last one was at least 90 days ago.
 */
package com.rallalia.app.inappreview.data

import com.rallalia.app.inappreview.model.InAppReviewEvent
import com.rallalia.app.inappreview.model.InAppReviewLastUserActionFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider

// Lets an action lead to the review dialog at most once per interval.
class InAppReviewUseCase(
    private val preferences: InAppReviewPreferences,
    private val lastUserActionFactory: InAppReviewLastUserActionFactory,
    private val currentDeviceTime: Provider<Long>
) {
    fun canShowReview(event: InAppReviewEvent): Boolean {
        val now = currentDeviceTime.get()
        // Saved before the check, so the action is stored even when false is returned.
        preferences.saveLastUserAction(lastUserActionFactory.create(event, now))
        val lastReview = preferences.getLastReviewTime() ?: return true
        // Example: a review at day 0 and an action at day 89 gives false; at day 90 it gives true.
        return now - lastReview >= TimeUnit.DAYS.toMillis(90)
    }

    fun onReviewShown() = preferences.saveLastReviewTime(currentDeviceTime.get())
}
