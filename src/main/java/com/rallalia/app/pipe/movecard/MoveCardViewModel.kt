package com.rallalia.app.pipe.movecard

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.inside.InsidePipeViewModel

/** The sheet that moves a card of the open pipe to another phase. */
class MoveCardViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    insidePipeViewModel: InsidePipeViewModel,
    inAppReviewBroadcaster: InAppReviewBroadcaster,
    featureToggleProvider: FeatureToggleProvider
)
