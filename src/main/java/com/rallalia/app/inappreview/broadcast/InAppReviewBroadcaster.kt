package com.rallalia.app.inappreview.broadcast

import com.rallalia.app.inappreview.data.InAppReviewUseCase
import com.rallalia.app.inappreview.model.InAppReviewEvent
import kotlinx.coroutines.channels.Channel

// Tells MainActivity to show the review dialog after an action the use case lets through.
class InAppReviewBroadcaster(private val inAppReviewUseCase: InAppReviewUseCase) {
    val _showInAppReviewDialogChannel = Channel<Boolean>(Channel.CONFLATED)

    fun executeEventTrigger(event: InAppReviewEvent) {
        if (inAppReviewUseCase.canShowReview(event)) _showInAppReviewDialogChannel.trySend(true)
    }
}
