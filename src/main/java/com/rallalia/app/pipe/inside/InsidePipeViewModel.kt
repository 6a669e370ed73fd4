package com.rallalia.app.pipe.inside

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.phase.usecase.GetPipePhase
import com.rallalia.app.domain.pipe.filter.usecase.ClearAllFilters
import com.rallalia.app.domain.pipe.filter.usecase.GetFilterList
import com.rallalia.app.domain.pipe.filter.usecase.GetFilterSearch
import com.rallalia.app.domain.pipe.filter.usecase.RemoveFilter
import com.rallalia.app.domain.pipe.filter.usecase.SaveFilter
import com.rallalia.app.domain.pipe.preferences.PipePreferences
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.event.PipeEventAggregator
import com.rallalia.app.pipe.service.InternalApiPipeService
import com.rallalia.app.startform.event.FormEventAggregator

/** The screen inside a pipe: its phases, cards and filters. */
class InsidePipeViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    getFilterList: GetFilterList,
    pipePreferences: PipePreferences,
    getFilterSearch: GetFilterSearch,
    insidePipeService: InternalApiPipeService,
    saveFilter: SaveFilter,
    removeFilter: RemoveFilter,
    getPipePhase: GetPipePhase,
    clearAllFilters: ClearAllFilters,
    cardsService: com.rallalia.app.pipe.service.PublicApiCardService,
    loggy: Loggy,
    formEventAggregator: FormEventAggregator,
    pipeEventAggregator: PipeEventAggregator,
    featureToggleProvider: FeatureToggleProvider,
    alertBroadcaster: AlertBroadcaster,
    inAppReviewBroadcaster: InAppReviewBroadcaster,
    organizationPreferences: OrganizationPreferences
)
