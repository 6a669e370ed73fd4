/*
 * Drives the submit-request list screen: loads the first page of an organization's requests,
 * appends later pages, and applies favorite toggles to the list ahead of the server response.
 * Every load or toggle runs as a coroutine in the lifecycle-aware scope, and results are written
 * to the single `_states` flow that the screen observes. `onOrganizationLoaded` must be called
 * before loads, search or analytics can do anything, because those steps stop early while
 * `orgUUID` or `orgId` is null. A successful favorite change sets a flag that makes the next
 * resume or tab-shown event reload the first page.
 */
package com.rallalia.app.requests.submit

import com.rallalia.app.R
import com.rallalia.app.design_system.widget.favorite.FavoriteUiModel
import com.rallalia.app.design_system.widget.request.SubmitRequestUiModel
import com.rallalia.app.domain.featuretoggle.FeatureToggleKey
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.domain.log.AnalyticsFormSource
import com.rallalia.app.domain.log.AnalyticsProperties
import com.rallalia.app.domain.request.service.InternalRequestService
import com.rallalia.app.domain.request.usecase.ChangeFavoriteFormStateUseCase
import com.rallalia.app.error.exceptionHandler
import com.rallalia.app.error.logCriticalException
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.inappreview.model.InAppReviewEvent
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.activitylifecycle.OnResumeLifecycleBroadcaster
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.requests.mapping.SubmitRequestUiMapper
import com.rallalia.app.requests.submit.SubmitRequestListUIItemType.LoadingUiItem
import com.rallalia.app.requests.submit.SubmitRequestListUIItemType.RetryUiItem
import com.rallalia.app.requests.submit.SubmitRequestListUIItemType.SubmitRequestUiItem
import com.rallalia.app.searchsubmitrequests.SearchSubmitRequestScreenKey
import com.rallalia.app.startform.StartFormScreenKey
import com.rallalia.app.startform.event.FormEvent
import com.rallalia.app.startform.event.FormEventAggregator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class SubmitRequestViewModelImpl(
    private val viewModelScope: LifecycleAwareCoroutineScope,
    private val requestService: InternalRequestService,
    private val favoriteFormStateUseCase: ChangeFavoriteFormStateUseCase,
    private val submitRequestUiMapper: SubmitRequestUiMapper,
    private val navigator: ScreenNavigator,
    formEventAggregator: FormEventAggregator,
    inAppReviewBroadcaster: InAppReviewBroadcaster,
    onResumeLifecycleBroadcaster: OnResumeLifecycleBroadcaster,
    private val alertBroadcaster: AlertBroadcaster,
    private val featureToggleProvider: FeatureToggleProvider,
    private val loggy: Loggy,
) : SubmitRequestViewModel {

    private val _states = MutableStateFlow(SubmitRequestsUiModel())
    override val states: Flow<SubmitRequestsUiModel> = _states.filterNotNull()

    /**
     * A rendezvous channel, so `trySend` delivers the scroll signal only if a collector is
     * suspended waiting; otherwise the signal is dropped rather than queued.
     */
    private val _shouldBeScrollToTop = Channel<Unit>()
    override val shouldBeScrollToTop: Flow<Unit> = _shouldBeScrollToTop.receiveAsFlow()

    /**
     * Stays true from the moment the loading row is appended until the page arrives or the error
     * handler runs, so repeated scroll callbacks do not start parallel page requests.
     */
    private var isLoadingMoreInProgress: Boolean = false
    /**
     * Both ids stay null until `onOrganizationLoaded`; fetches and search need `orgUUID`,
     * analytics and the tab-shown reload need `orgId`.
     */
    private var orgUUID: String? = null
    private var orgId: String? = null

    override val isLoading = MutableStateFlow(false)
    override val isRefreshLoading = MutableStateFlow(false)
    override val errors = MutableStateFlow<Throwable?>(null)

    private val errorHandler = exceptionHandler(errors, loggy)
    /**
     * Set only after a server-confirmed favorite change, and cleared by a successful first-page
     * fetch, so that one reload picks up the new ordering or content.
     */
    private var isFavoriteStatusWasChanged = false

    private val _isSearchVisibleChannel = Channel<Boolean>()

    override val isSearchVisibleChannel: Flow<Boolean> = _isSearchVisibleChannel.receiveAsFlow()

    /**
     * The two subscriptions live as long as `viewModelScope` and stop when `onServiceUnregistered`
     * cancels it.
     */
    init {
        formEventAggregator()
            .filter {
                // Matches the `sourceId` that `onRequestFormClick` passes to the form screen, so
                // only forms opened from this list raise the sent alert here.
                it.sourceId == "requests.screen.id" && it is FormEvent.NewPipeCard
            }
            .onEach {
                alertBroadcaster.sendAlert(R.string.request_sent, true)
                if (featureToggleProvider.provide(FeatureToggleKey.IN_APP_ASK_FOR_REVIEW).enabled) {
                    inAppReviewBroadcaster.executeEventTrigger(InAppReviewEvent.CREATE_FORM)
                }
            }
            .launchIn(viewModelScope)

        // Returning to the screen reloads only when a favorite was changed since the last
        // successful fetch.
        onResumeLifecycleBroadcaster.onResumeEventChannel.receiveAsFlow()
            .onEach {
                if (isFavoriteStatusWasChanged) {
                    fetchSubmitRequests(false)
                }
            }
            .launchIn(viewModelScope)
    }

    override fun initialize() {
        fetchSubmitRequests(false)
    }

    override fun onOrganizationLoaded(orgUUID: String?, orgId: String) {
        this.orgUUID = orgUUID
        this.orgId = orgId
    }

    /**
     * The caller's flag picks which spinner flow is raised, and the same choice is made in
     * `invokeOnCompletion` to lower it. Completion runs on success, on an exception and on the
     * early return when `orgUUID` is null, so the spinner never stays on.
     */
    override fun fetchSubmitRequests(isRefreshLoading: Boolean) {
        // Failures here go to the shared `errorHandler` built from `errors`, unlike load-more,
        // which has its own handler.
        viewModelScope.launch(errorHandler) {
            if (isRefreshLoading) {
                this@SubmitRequestViewModelImpl.isRefreshLoading.value = true
            } else {
                this@SubmitRequestViewModelImpl.isLoading.value = true
            }

            val orgUUID = this@SubmitRequestViewModelImpl.orgUUID ?: return@launch
            val requestListContent = requestService.fetchSubmitRequests(organizationUuid = orgUUID)
            // Search visibility follows the raw server list, while `isFilteredEmpty` below follows
            // the mapped items, so the two can differ when the mapper yields fewer items than it
            // receives.
            val isEmpty = requestListContent.submitRequestList.toList().isEmpty()
            _isSearchVisibleChannel.trySend(!isEmpty)
            val items = submitRequestUiMapper
                .invoke(requestListContent.submitRequestList)
            val isFilteredEmpty = items.none()

            // A full page replaces the whole state, dropping any earlier appended pages and
            // loading or retry rows.
            SubmitRequestsUiModel(
                requestListContent.pagination,
                items,
                isFilteredEmpty
            ).also { _states.value = it }
            _shouldBeScrollToTop.trySend(Unit)
            isFavoriteStatusWasChanged = false
        }.invokeOnCompletion {
            if (isRefreshLoading) {
                this@SubmitRequestViewModelImpl.isRefreshLoading.value = false
            } else {
                this@SubmitRequestViewModelImpl.isLoading.value = false
            }
        }
    }

    override fun onLoadMore() {
        if (isLoadingMoreInProgress) {
            return
        }

        // On a failed page, the loading row is swapped for a retry row. The flag is cleared so a
        // later `onLoadMore` can try again, and the user is alerted.
        val loadMoreErrorHandler = CoroutineExceptionHandler { _, throwable ->
            _states.value = _states.value.copy(
                requests = getCurrentSubmitRequestListWithoutLoading() + RetryUiItem
            )
            isLoadingMoreInProgress = false
            alertBroadcaster.sendAlert(R.string.error_loading_more_submit_requests, true)
            loggy.logCriticalException(throwable)
        }

        viewModelScope.launch(loadMoreErrorHandler) {
            val pagination = _states.value.pagination
            // No request is made when pagination is missing or `hasNextPage` is false or null, for
            // example before the first page has loaded.
            if (pagination?.hasNextPage != true) return@launch
            val orgUUID = this@SubmitRequestViewModelImpl.orgUUID ?: return@launch

            isLoadingMoreInProgress = true
            // The state is rebuilt without `isFilteredEmpty`, so that field takes the
            // constructor's default while a page is being appended.
            _states.value = SubmitRequestsUiModel(
                _states.value.pagination,
                requests = getCurrentSubmitRequestListWithoutLoading() + LoadingUiItem
            )

            val requestListContent = requestService.fetchSubmitRequests(
                organizationUuid = orgUUID,
                after = _states.value.pagination?.endCursor
            )
            val items = submitRequestUiMapper
                .invoke(requestListContent.submitRequestList)

            isLoadingMoreInProgress = false
            _states.value = SubmitRequestsUiModel(
                requestListContent.pagination,
                requests = getCurrentSubmitRequestListWithoutLoading() + items
            )
        }
    }

    override fun onRequestsTabShown() {
        val orgId = orgId
        // A null or blank `orgId` skips both the analytics event and the favorite-driven reload.
        if (orgId.isNullOrBlank()) return

        val params = hashMapOf<String, String>(AnalyticsProperties.ORG_ID.tag to orgId)
        loggy.event(AnalyticsEvent.VIEWED_REQUESTS.eventName, params)

        if (isFavoriteStatusWasChanged) {
            fetchSubmitRequests(false)
        }
    }

    /**
     * The toggle is applied 500 ms after the click, inside a coroutine whose `Job` is returned.
     * Any exception, including a thrown service call, reverts the row through `onFavoriteError`.
     */
    override fun onFavoriteClick(uiModel: FavoriteUiModel, isFavoriteForm: Boolean): Job = viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            onFavoriteError(uiModel as SubmitRequestUiModel)
        }) {
            delay(500)
            pushFavorite(uiModel as SubmitRequestUiModel, isFavoriteForm)
        }

    /**
     * The row is restored to the `isFavoriteForm` value carried by the passed model, not to the
     * toggle target. The message is chosen from that same value: a model that was a favorite means
     * removal failed.
     */
    private fun onFavoriteError(model: SubmitRequestUiModel) {
        setFavoriteFormState(model, model.isFavoriteForm)
        val errorMessage = if (model.isFavoriteForm) {
            R.string.submit_request_unfavorited_error
        } else {
            R.string.submit_request_favorited_error
        }
        alertBroadcaster.sendAlert(errorMessage, model.title, false)
    }

    override fun onRequestFormClick(id: String) {
        val index =
            getCurrentSubmitRequestListWithoutLoading().indexOfFirst { it.submitRequestUiModel.id == id }
        // The list index is divided by 30 and truncated; for example, index 65 gives 2.17, which
        // becomes position 2, and an id not in the list gives null.
        val positionNormalized = if (index != -1) {
            val columnCount = 30.0
            (index / columnCount).toInt()
        } else {
            null
        }
        val screenKey = StartFormScreenKey(
            submitRequestUiModelFormId = id,
            formTabPosition = positionNormalized,
            sourceId = "requests.screen.id",
            analyticsSource = AnalyticsFormSource.REQUESTS.tag
        )
        navigator.launchScreen(screenKey)
    }

    override fun onSearchClick() {
        // The tap is logged even when the organization is not loaded yet; navigation then happens
        // only if both ids are present.
        loggy.event(AnalyticsEvent.SUBMIT_REQUEST_SEARCH_TAP.eventName, null)
        val orgUUID = this@SubmitRequestViewModelImpl.orgUUID ?: return
        val orgId = this@SubmitRequestViewModelImpl.orgId ?: return
        val screenKey = SearchSubmitRequestScreenKey(orgUUID, orgId)
        navigator.launchScreen(screenKey)
    }

    /**
     * Logs the analytics event and updates the row before calling the server, so the UI shows the
     * new state at once. A false result from the service triggers the same revert-and-alert path
     * as an exception.
     */
    internal suspend fun pushFavorite(model: SubmitRequestUiModel, isFavorite: Boolean) {
        val event = if (isFavorite) {
            AnalyticsEvent.ADD_FAVORITE_FORM
        } else {
            AnalyticsEvent.REMOVE_FAVORITE_FORM
        }

        loggy.event(
            event.eventName,
            hashMapOf(
                AnalyticsProperties.ORG_ID.tag to orgId.orEmpty(),
                AnalyticsProperties.FORM_ID.tag to model.id,
                AnalyticsProperties.SOURCE.tag to "request list"
            )
        )

        setFavoriteFormState(model, isFavorite)

        val isSuccessful = if (isFavorite) {
            favoriteFormStateUseCase.requestService.addFavoriteForm(model.id)
        } else {
            favoriteFormStateUseCase.requestService.removeFavoriteForm(model.id)
        }

        if (isSuccessful) {
            isFavoriteStatusWasChanged = true
        } else {
            onFavoriteError(model)
        }
    }

    /**
     * Only the row with a matching id is rebuilt with the new flag. Because the list comes from
     * `getCurrentSubmitRequestListWithoutLoading`, any loading or retry row is dropped, while
     * `copy` keeps pagination and the other fields.
     */
    private fun setFavoriteFormState(model: SubmitRequestUiModel, isFavorite: Boolean) {
        val requests = getCurrentSubmitRequestListWithoutLoading()
        val updatedRequests = requests.map {
            if (it.submitRequestUiModel.id == model.id) {
                val submitRequestUiModel = SubmitRequestUiModel(
                    id = it.submitRequestUiModel.id,
                    title = it.submitRequestUiModel.title,
                    buttonLabel = it.submitRequestUiModel.buttonLabel,
                    icon = it.submitRequestUiModel.icon,
                    color = it.submitRequestUiModel.color,
                    isFavoriteForm = isFavorite
                )
                SubmitRequestUiItem(submitRequestUiModel)
            } else {
                it
            }
        }
        _states.value = _states.value.copy(
            requests = updatedRequests
        )
    }

    /**
     * Keeps only real request rows, discarding loading and retry placeholders, so callers can
     * append a fresh placeholder or page without duplicates.
     */
    private fun getCurrentSubmitRequestListWithoutLoading() = _states.value.requests.toMutableList()
        .filterIsInstance<SubmitRequestUiItem>()
        .asSequence()


    override fun onServiceRegistered() {}

    /**
     * After cancellation, coroutines launched in this scope are cancelled at once, so later
     * fetches do nothing beyond their completion callbacks.
     */
    override fun onServiceUnregistered() {
        viewModelScope.cancel()
    }
}
