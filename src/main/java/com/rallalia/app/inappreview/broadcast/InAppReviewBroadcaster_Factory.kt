/*
 * Builds an InAppReviewBroadcaster around the use case that the provider returns. The provider is
 * asked again on every get.
 */
package com.rallalia.app.inappreview.broadcast

import com.rallalia.app.inappreview.data.InAppReviewUseCase
import dagger.internal.Factory
import javax.inject.Provider

class InAppReviewBroadcaster_Factory(
    private val inAppReviewUseCaseProvider: Provider<InAppReviewUseCase>,
) : Factory<InAppReviewBroadcaster> {
    override fun get(): InAppReviewBroadcaster = InAppReviewBroadcaster(inAppReviewUseCaseProvider.get())
}
