package com.rallalia.app.inappreview.model

// Makes the record of the user's last action that may lead to a review.
class InAppReviewLastUserActionFactory {
    fun create(event: InAppReviewEvent, time: Long) = InAppReviewLastUserAction(event, time)
}

data class InAppReviewLastUserAction(val event: InAppReviewEvent, val time: Long)
