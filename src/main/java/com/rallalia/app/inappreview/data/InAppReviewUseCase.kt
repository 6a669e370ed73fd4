package com.rallalia.app.inappreview.data

import com.rallalia.app.inappreview.model.InAppReviewEvent
import com.rallalia.app.inappreview.model.InAppReviewLastUserActionFactory
import java.util.concurrent.TimeUnit

/**
 * Decides whether an action may lead to the review dialog: at most once per interval.
 */
class InAppReviewUseCase(
    private val inAppReviewPreferences: InAppReviewPreferences,
    private val lastUserActionFactory: InAppReviewLastUserActionFactory,
    private val currentDeviceTime: () -> Long
) {

    fun canShowReview(event: InAppReviewEvent): Boolean {
        val now = currentDeviceTime()
        inAppReviewPreferences.saveLastUserAction(lastUserActionFactory.create(event, now))
        val lastReviewTime = inAppReviewPreferences.getLastReviewTime() ?: return true
        return now - lastReviewTime >= REVIEW_INTERVAL_MS
    }

    fun onReviewShown() {
        inAppReviewPreferences.saveLastReviewTime(currentDeviceTime())
    }

    private companion object {
        val REVIEW_INTERVAL_MS = TimeUnit.DAYS.toMillis(90)
    }
}
