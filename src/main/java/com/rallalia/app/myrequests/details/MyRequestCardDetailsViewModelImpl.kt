/*
 * Drives the request card details screen. initialize fetches the header for screenKey.cardId,
 * fills in card uuids the key lacks, builds the tab list from feature toggles, and publishes one
 * ui model while toggling the loading flag. Both launched coroutines run on viewModelScope with
 * errorHandler, which turns any thrown exception into a ScreenError, clears loading and logs it.
 * retry clears the error and reruns initialize. onTabChanged sends an analytics event for tabs
 * that carry one, and back navigation goes to the navigator.
 */
package com.rallalia.app.myrequests.details

import com.rallalia.app.domain.featuretoggle.FeatureToggleKey
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.log.AnalyticsProperties
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.request.service.InternalRequestService
import com.rallalia.app.error.ScreenError
import com.rallalia.app.error.logCriticalException
import com.rallalia.app.error.toScreenError
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.myrequests.details.model.CardDetailsHeaderUiModel
import com.rallalia.app.myrequests.details.model.MyRequestCardDetailsUiModel
import com.rallalia.app.myrequests.details.model.MyRequestStartMode
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.requests.mapping.MyRequestDetailsMapper

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MyRequestCardDetailsViewModelImpl(
    private val viewModelScope: LifecycleAwareCoroutineScope,
    private val internalRequestService: InternalRequestService,
    private val navigator: ScreenNavigator,
    private val loggy: Loggy,
    private val screenKey: MyRequestCardDetailsScreenKey,
    private val myRequestDetailsUiMapper: MyRequestDetailsMapper,
    private val featureToggleProvider: FeatureToggleProvider,
    private val organizationPreferences: OrganizationPreferences
) : MyRequestCardDetailsViewModel {

    companion object {
        /**
         * Maps the key's start mode to the tab the screen opens on; a mode missing from this map
         * gives null, which indexOf later turns into -1.
         */
        private val startModeToTab: HashMap<MyRequestStartMode, MyRequestDetailTabViewItem> = hashMapOf(
            MyRequestStartMode.REQUEST_DETAILS to MyRequestDetailTabViewItem.RequestDetails,
            MyRequestStartMode.REQUEST_UPDATES to MyRequestDetailTabViewItem.Updates,
            MyRequestStartMode.REQUEST_MESSAGES to MyRequestDetailTabViewItem.Messages
        )
    }

    private val _states = MutableStateFlow<MyRequestCardDetailsUiModel?>(null)
    /**
     * The backing value starts as null and is filtered out, so collectors receive nothing until
     * initialize publishes a model.
     */
    override val states: Flow<MyRequestCardDetailsUiModel> = _states.asStateFlow().filterNotNull()

    private val isLoadingState = MutableStateFlow(false)
    override val isLoading: Flow<Boolean> = isLoadingState.asStateFlow().filterNotNull()

    private val _errors = MutableStateFlow<ScreenError?>(null)
    /**
     * Exposed unfiltered so that the null written by retry reaches collectors as a signal that the
     * error is gone.
     */
    override val errors: Flow<ScreenError?> = _errors

    /**
     * Catches exceptions from the service, toggle and preferences calls inside the launched
     * blocks, so a failed fetch never leaves the loading flag stuck at true.
     */
    private val errorHandler = CoroutineExceptionHandler { _, ex ->
        _errors.value = ex.toScreenError()
        isLoadingState.value = false
        loggy.logCriticalException(ex)
    }

    override fun initialize() {
        viewModelScope.launch(errorHandler) {
            isLoadingState.value = true
            // The header is fetched first; if it throws, the block stops before any model is
            // published.
            val requestHeader = internalRequestService.fetchMyRequestDetailsHeader(screenKey.cardId)
            // fetch the card uuids when the screen key doesn't carry them
            if (screenKey.cardUuids == null) {
                // Writes the fetched uuids back into the shared screen key, so a later initialize,
                // such as one from retry, skips this call when the fetch returned a value.
                screenKey.cardUuids = internalRequestService.fetchCardUuids(screenKey.cardId)
            }

            val isUpdatesTabEnabled = featureToggleProvider.provide(FeatureToggleKey.SHOW_UPDATES_TAB).enabled
            val isMessageTabEnabled = featureToggleProvider.provide(FeatureToggleKey.SHOW_MESSAGES_TAB).enabled

            // RequestDetails always comes first; Updates and then Messages are appended only when
            // their toggles are enabled, so the order never changes.
            val pages = mutableListOf<MyRequestDetailTabViewItem>(MyRequestDetailTabViewItem.RequestDetails)
            if (isUpdatesTabEnabled) {
                pages.add(MyRequestDetailTabViewItem.Updates)
            }
            if (isMessageTabEnabled) {
                pages.add(MyRequestDetailTabViewItem.Messages)
            }

            // Example: start mode REQUEST_MESSAGES with only the messages toggle on gives pages
            // [RequestDetails, Messages] and index 1; with the messages toggle off, Messages is
            // not in pages and the index is -1.
            val initialTab = pages.indexOf(startModeToTab[screenKey.startMode])

            val uiModel = MyRequestCardDetailsUiModel(
                cardDetailsHeader = CardDetailsHeaderUiModel(
                    cardTitle = requestHeader.title,
                    titleCaption = requestHeader.startFormName,
                    pipeName = requestHeader.pipeName,
                    pipeIcon = requestHeader.pipeIcon.orEmpty(),
                    pipeColor = requestHeader.pipeColor.orEmpty(),
                    createdAt = requestHeader.createdAt,
                    currentPhaseName = requestHeader.currentPhaseName,
                    currentPhaseColor = requestHeader.currentPhaseColor,
                    phaseDone = requestHeader.currentPhaseDone
                ),
                pages = pages,
                initialPageIndex = initialTab
            )

            // The model is published before loading is cleared, so the UI does not stop loading
            // before it has content.
            _states.value = uiModel
            isLoadingState.value = false
        }
    }

    override fun onBackClick() {
        navigator.goBack()
    }

    override fun onTabChanged(item: MyRequestDetailTabViewItem) {
        viewModelScope.launch(errorHandler) {
            // RequestDetails has a null event, so selecting it logs nothing.
            item.analyticsEvent?.let { analyticsEvent ->
                val organization = organizationPreferences.getOrganization()
                val parameters: HashMap<String, Any> = hashMapOf(
                    AnalyticsProperties.ORG_ID.tag to organization.id,
                    AnalyticsProperties.CARD_ID.tag to screenKey.cardId
                )
                loggy.event(analyticsEvent.eventName, parameters)
            }
        }
    }

    override fun onServiceRegistered() {
        /* no-op */
    }

    override fun onServiceUnregistered() {
        /* no-op */
    }

    /**
     * The error is reset first so the UI drops it; initialize then launches a fresh load that sets
     * loading again.
     */
    override fun retry() {
        _errors.value = null
        initialize()
    }
}
