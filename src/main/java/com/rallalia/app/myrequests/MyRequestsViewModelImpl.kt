/*
 * Loads the user's requests for the organization stored by loadMyRequests, maps them to UI items
 * and publishes them as one state flow, with separate flows for first-page loading and errors. The
 * first page replaces the list, and onLoadMore appends later pages by cursor, showing a loading
 * item at the end meanwhile and a retry item if that page fails. initialize does nothing until an
 * organization has been stored, so loadMyRequests is the entry point.
 */
package com.rallalia.app.myrequests

import com.rallalia.app.R
import com.rallalia.app.design_system.widget.request.MyRequestItemUiModel
import com.rallalia.app.domain.card.CardUuids
import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.domain.log.AnalyticsProperties
import com.rallalia.app.domain.request.service.InternalRequestService
import com.rallalia.app.error.exceptionHandler
import com.rallalia.app.error.logCriticalException
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.myrequests.details.MyRequestCardDetailsScreenKey
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.requests.mapping.MyRequestItemUiMapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * View Model for user's my requests
 * */
class MyRequestsViewModelImpl(
    private val viewModelScope: LifecycleAwareCoroutineScope,
    private val requestService: InternalRequestService,
    private val myRequestItemUiMapper: MyRequestItemUiMapper,
    private val alertBroadcaster: AlertBroadcaster,
    private val loggy: Loggy,
    private val navigator: ScreenNavigator
) : MyRequestsViewModel {

    private val _states: MutableStateFlow<MyRequestsContentUiModel> =
        MutableStateFlow(MyRequestsContentUiModel())

    /**
     * The flow's type is non-null, so filterNotNull passes every value through unchanged.
     */
    override val states: Flow<MyRequestsContentUiModel> = _states.filterNotNull()

    override val isLoading: Flow<Boolean>
        get() = _isLoading

    private val _isLoading = MutableStateFlow(false)

    override val errors: Flow<Throwable?>
        get() = _errors

    private val _errors = MutableStateFlow<Throwable?>(null)
    /**
     * Only the first-page load uses this handler; onLoadMore installs its own, which updates the
     * list instead of the error flow.
     */
    private val errorHandler = exceptionHandler(_errors, loggy)

    private var currentOrgUUID: String? = null
    private var isLoadingMoreInProgress = false

    override fun initialize() {
        viewModelScope.launch(context = errorHandler) {
            _isLoading.value = true
            // The field is copied to a local so the null check and the fetch use the same value.
            val orgUUID = currentOrgUUID
            if (orgUUID == null) {
                _isLoading.value = false
                return@launch
            }
            // Asks for 30 items with no cursor, which means the first page.
            val myRequestsContent = requestService.fetchMyRequests(30, orgUUID, null)

            val myRequestsUiModel = myRequestItemUiMapper(myRequestsContent.myRequestList)
            // Replaces the whole list, so earlier pages and any loading or retry item are dropped.
            _states.value = MyRequestsContentUiModel(
                myRequestsContent.pagination,
                myRequestsUiModel
            )
            _isLoading.value = false
        }.invokeOnCompletion {
            // A failed first page also ends the loading state.
            _isLoading.value = false
        }
    }

    override fun loadMyRequests(currentOrgUUID: String?) {
        this.currentOrgUUID = currentOrgUUID
        initialize()
    }

    override fun onCardClick(myRequestItemUiModel: MyRequestItemUiModel) {
        val analyticsProperties = hashMapOf(
            AnalyticsProperties.CARD_ID.tag to myRequestItemUiModel.id,
            AnalyticsProperties.IS_DONE.tag to myRequestItemUiModel.phaseDone.toString()
        )
        loggy.event(AnalyticsEvent.MY_REQUEST_TAP.eventName, analyticsProperties)

        // With no organization stored, the card is opened with an empty organization UUID.
        val cardUuids = CardUuids(myRequestItemUiModel.uuid, myRequestItemUiModel.pipeUuid, currentOrgUUID.orEmpty())
        navigator.launchScreen(
            MyRequestCardDetailsScreenKey(
                myRequestItemUiModel.id,
                cardUuids
            )
        )
    }

    override fun onLoadMore() {
        // Returns while a page is still loading, so the same cursor is not fetched twice.
        if (isLoadingMoreInProgress) return
        viewModelScope.launch(context = onLoadMoreErrorHandler) {
            val pagination = _states.value.pagination
            // With no pagination yet, or no next page, there is nothing more to load.
            if (pagination == null || !pagination.hasNextPage) return@launch
            val orgUUID = currentOrgUUID ?: return@launch
            isLoadingMoreInProgress = true
            // Earlier loading or retry items are filtered out before a new loading item is added,
            // so at most one stays at the end.
            _states.value = MyRequestsContentUiModel(
                _states.value.pagination,
                currentMyRequestListWithoutLoading + MyRequestListUIItemType.LoadingUiItem
            )
            // The cursor comes from the pagination checked above, so the next page follows the
            // last loaded item.
            val endCursor = _states.value.pagination?.endCursor
            val myRequestsContent = requestService.fetchMyRequests(30, orgUUID, endCursor)
            val myRequestsUiModel = myRequestItemUiMapper(myRequestsContent.myRequestList)
            isLoadingMoreInProgress = false
            // For example, 30 loaded items plus the loading item become 30 old items plus the next
            // 30, giving 60, with the new page's pagination.
            _states.value = MyRequestsContentUiModel(
                myRequestsContent.pagination,
                currentMyRequestListWithoutLoading + myRequestsUiModel
            )
        }
    }

    override fun onServiceRegistered() {
        // No-op implementation
    }

    override fun onServiceUnregistered() {
        // Cancels the scope, which stops any fetch still in progress.
        viewModelScope.cancel()
    }

    /**
     * Keeps only request items, dropping loading and retry items, and is rebuilt from the current
     * state on each read.
     */
    private val currentMyRequestListWithoutLoading: Sequence<MyRequestListUIItemType.MyRequestUIItem>
        get() = _states.value.myRequests.toMutableList()
            .filterIsInstance<MyRequestListUIItemType.MyRequestUIItem>()
            .asSequence()

    // Replaces the loading item with a retry item and reports the failure
    private val onLoadMoreErrorHandler
        get() = CoroutineExceptionHandler { _, exception ->
            _states.value = MyRequestsContentUiModel(
                _states.value.pagination,
                currentMyRequestListWithoutLoading + MyRequestListUIItemType.RetryUiItem,
                _states.value.isLoadingMore
            )
            // Clearing the flag lets a later onLoadMore try the same cursor again.
            isLoadingMoreInProgress = false
            alertBroadcaster.sendAlert(R.string.error_loading_more_my_requests, true)
            loggy.logCriticalException(exception)
        }
}
