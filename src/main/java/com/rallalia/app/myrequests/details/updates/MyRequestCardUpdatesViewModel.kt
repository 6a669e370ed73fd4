/*
 * Loads one card's updates through the service, maps them to UI models and holds the last mapped
 * list in a state flow that the tab view collects.
 */
package com.rallalia.app.myrequests.details.updates

import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.myrequests.details.MyRequestCardDetailsScreenKey
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.requests.mapping.MyRequestCardUpdateToUiModelMapper
import com.rallalia.app.requests.service.MyRequestCardUpdatesServiceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The updates tab of request details: the card's updates, newest first. */
class MyRequestCardUpdatesViewModel(
    private val viewModelScope: LifecycleAwareCoroutineScope,
    private val navigator: ScreenNavigator,
    private val screenKey: MyRequestCardDetailsScreenKey,
    private val myRequestCardUpdatesService: MyRequestCardUpdatesServiceImpl,
    private val myRequestCardUpdateToUiModelMapper: MyRequestCardUpdateToUiModelMapper
) {
    /**
     * Null only until the first successful load.
     */
    private val _states = MutableStateFlow<List<MyRequestCardUpdateUiModel>?>(null)
    /**
     * filterNotNull keeps collectors waiting until a list exists. Being a state flow, it gives a
     * newly collecting view the latest list at once.
     */
    val states = _states.filterNotNull()

    /** Loads the updates; when that fails the list keeps what it showed. */
    fun initialize() {
        viewModelScope.launch {
            // runCatching drops a failed fetch, so nothing is emitted and the previous list stays.
            // A failure on the first load leaves the tab empty.
            runCatching { myRequestCardUpdatesService.fetchUpdates(screenKey.cardId) }
                .onSuccess { _states.value = myRequestCardUpdateToUiModelMapper(it) }
        }
    }
}
