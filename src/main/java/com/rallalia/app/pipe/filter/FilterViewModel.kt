package com.rallalia.app.pipe.filter

import com.rallalia.app.domain.pipe.filter.usecase.SaveFilter
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.event.PipeEventAggregator
import com.rallalia.app.pipe.service.PublicApiFilterService

/** The filter sheet of a pipe. */
class FilterViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    pipeFilterService: PublicApiFilterService,
    saveFilter: SaveFilter,
    loggy: Loggy,
    pipeEventAggregator: PipeEventAggregator
)
