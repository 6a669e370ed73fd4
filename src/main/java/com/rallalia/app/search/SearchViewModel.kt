/*
 * Drives a search screen by loading the saved word history for a source, filtering it by the typed
 * word and publishing the result as a StateFlow of SearchUiModel. Each use case runs inside a flow
 * that is launched in the lifecycle-aware scope. History and searchWord are shared mutable state,
 * so callers set searchWord and then call filterList to re-render. Entering a word saves it, logs
 * an event, resets the state, emits PickedFilters and navigates back.
 */
package com.rallalia.app.search

import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.domain.search.SearchSource
import com.rallalia.app.domain.search.usecase.GetHistory
import com.rallalia.app.domain.search.usecase.RemoveWord
import com.rallalia.app.domain.search.usecase.SaveWord
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.pipe.event.PipeEvent
import com.rallalia.app.pipe.event.PipeEventAggregator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchViewModel(
    private val viewModelScope: LifecycleAwareCoroutineScope,
    private val navigator: ScreenNavigator,
    private val getHistory: GetHistory,
    private val saveWord: SaveWord,
    private val removeWord: RemoveWord,
    private val loggy: Loggy,
    private val pipeEventAggregator: PipeEventAggregator
) {

    /**
     * A null list is the initial empty state, and finishViewModel restores it.
     */
    private val _viewState = MutableStateFlow(SearchUiModel(null))
    val viewState: StateFlow<SearchUiModel> = _viewState.asStateFlow()

    private var history = mutableListOf<String>()
    var searchWord: String = ""

    fun handleOnAttach(searchSource: SearchSource) {
        flow {
            emit(getHistory(searchSource))
        }.onEach(onSuccessRenderHistory())
            .launchIn(viewModelScope)
    }

    // Stores the loaded history and re-renders it with the current filter.
    fun onSuccessRenderHistory(): suspend (List<String>) -> Unit = { list ->
        history = list.toMutableList()
        filterList()
    }

    fun handleOnEnter(
        searchSource: SearchSource,
        word: String
    ) {
        flow {
            emit(saveWord(searchSource, word))
            loggy.event(AnalyticsEvent.FILTER_SEARCH_CARDS_APPLIED.eventName, null)
            // This runs only after saveWord returns without throwing, because the flow body
            // executes in order.
            finishViewModel(true)
        }.launchIn(viewModelScope)
    }

    fun finishViewModel(backNavigation: Boolean) {
        history.clear()
        searchWord = ""

        _viewState.value = SearchUiModel(null)

        pipeEventAggregator.events.tryEmit(PipeEvent.PickedFilters)

        if (backNavigation) {
            navigator.goBack()
        }
    }

    fun handleOnRemoveClick(
        searchSource: SearchSource,
        word: String
    ) {
        // After a successful removal, the list is re-rendered from the in-memory history minus the
        // first matching entry rather than reloaded.
        flow {
            emit(removeWord(searchSource, word))
        }.onEach { onSuccessRenderHistory()(history - word) }.launchIn(viewModelScope)
    }

    fun filterList() {
        // An empty word shows the whole history. Otherwise the match is a case-insensitive
        // substring check, so "ca" keeps both "Cards" and "scarf".
        if (searchWord.isEmpty()) {
            _viewState.value = SearchUiModel(history)
        } else {
            _viewState.value =
                SearchUiModel(history.filter { it.contains(searchWord, ignoreCase = true) })
        }
    }
}
