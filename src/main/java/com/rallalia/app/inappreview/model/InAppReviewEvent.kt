package com.rallalia.app.inappreview.model

// User actions after which the app may ask for a review.
enum class InAppReviewEvent { CREATE_FORM }
