/*
 * Runs Play's two-step review flow: requestReviewFlow obtains review info, then launchReviewFlow
 * uses it. The review time is saved only after a launch.
 */
package com.rallalia.app.inappreview.ui

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.rallalia.app.inappreview.data.InAppReviewUseCase
import com.rallalia.app.loggy.Loggy

// Shows Play's review dialog and records that it was shown.
class InAppReviewDialogManager(
    private val reviewManager: ReviewManager,
    private val inAppReviewUseCase: InAppReviewUseCase,
    private val loggy: Loggy
) {
    fun showDialog(activity: Activity, showInAppReviewDialog: Boolean) {
        if (!showInAppReviewDialog) return
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // The review time is saved when the launch completes, whatever its outcome, which
                // starts a new 90-day wait.
                reviewManager.launchReviewFlow(activity, request.result).addOnCompleteListener { inAppReviewUseCase.onReviewShown() }
            } else {
                // A failed request is logged and no time is saved, so the next allowed action
                // tries again.
                request.exception?.let { loggy.logException(it) }
            }
        }
    }
}
