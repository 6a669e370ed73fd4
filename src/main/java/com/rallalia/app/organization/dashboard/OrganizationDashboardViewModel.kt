/*
 * Keeps the organization dashboard's screen state in a state flow and fills it by loading the
 * current organization and then that organization's dashboard data. fetchOrganization runs this as
 * one flow on the IO dispatcher, writing into the state at several stages. refreshData calls
 * fetchOrganization when the screen pulls to refresh or an organization switch is broadcast. The
 * state is saved and restored through a state bundle and reset when the service is unregistered.
 * The click handlers read organization and user ids from the current state to open search or
 * all-pipes screens.
 */
package com.rallalia.app.organization.dashboard

import com.rallalia.app.R
import com.rallalia.app.design_system.widget.error.ScreenError
import com.rallalia.app.domain.featuretoggle.FeatureToggleKey
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.domain.organization.allpipes.AllPipesSource
import com.rallalia.app.domain.organization.dashboard.OrganizationDashboardService
import com.rallalia.app.domain.organization.usecase.GetOrganization
import com.rallalia.app.domain.pipe.permission.PipePermissionManager
import com.rallalia.app.error.toScreenError
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.organization.allpipes.AllPipesScreenKey
import com.rallalia.app.organization.searchpipes.SearchPipesScreenKey
import com.rallalia.app.pipe.bringFavoritePipesFirst
import com.rallalia.app.startform.event.FormEvent
import com.rallalia.app.startform.event.FormEventAggregator
import com.zhuinden.simplestack.Bundleable
import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.statebundle.StateBundle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.UUID

class OrganizationDashboardViewModel(
    private val viewModelScope: LifecycleAwareCoroutineScope,
    private val orgDashboardService: OrganizationDashboardService,
    private val getOrganization: GetOrganization,
    val navigator: ScreenNavigator,
    val pipePermissionManager: PipePermissionManager,
    val loggy: Loggy,
    formEventAggregator: FormEventAggregator,
    private val featureToggleProvider: FeatureToggleProvider,
    val alertBroadcaster: AlertBroadcaster,
    onSwitchOrganizationBroadcast: SwitchOrganizationBroadcaster
) : Bundleable, ScopedServices.Registered {

    /**
     * Single source of truth for the screen; every loader, restore and reset writes here, and the
     * UI reads it through orgDashboardViewState.
     */
    val _orgDashboardViewState = MutableStateFlow(OrganizationDashboardUiModel())
    val orgDashboardViewState = _orgDashboardViewState.asStateFlow()
    /**
     * Created with default capacity, so trySend in refreshData hands over a value only when a
     * receiver is already suspended on it.
     */
    val _shouldCheckNotificationState = Channel<Boolean>()
    /**
     * Must be set to the screen's own id, or card-created alerts from the start-form flow are
     * never shown.
     */
    var screenId: String = ""

    init {
        // Only new-card events whose sourceId matches this screen raise the success alert, so
        // cards created from other screens stay silent.
        formEventAggregator()
            .filterIsInstance<FormEvent.NewPipeCard>()
            .onEach { event ->
                if (event.sourceId == screenId) {
                    alertBroadcaster.sendAlert(R.string.card_created_success, false)
                }
            }
            .launchIn(viewModelScope)

        // A non-null organization-switch event reloads the dashboard for the newly active
        // organization.
        onSwitchOrganizationBroadcast.events
            .filterNotNull()
            .onEach {
                refreshData()
            }
            .launchIn(viewModelScope)
    }

    override fun fromBundle(bundle: StateBundle?) {
        // Falls back to a fresh model when there is no bundle or nothing is stored under the key.
        _orgDashboardViewState.value =
            bundle?.getParcelable<OrganizationDashboardUiModel>("rallalia.org.dashboard.viewstate")
                ?: OrganizationDashboardUiModel()
    }

    override fun toBundle(): StateBundle {
        val stateBundle = StateBundle()
        // Uses the same key that fromBundle reads.
        stateBundle.putParcelable("rallalia.org.dashboard.viewstate", _orgDashboardViewState.value)
        return stateBundle
    }

    override fun onServiceRegistered() {
        // no-op
    }

    override fun onServiceUnregistered() {
        // Clears the state so a later registration starts from the default model instead of stale
        // data.
        _orgDashboardViewState.value = OrganizationDashboardUiModel()
    }

    fun fetchOrganization() {
        // The organization is written into the state before the dashboard request starts, so the
        // header can show while pipes are still loading.
        flow { emit(getOrganization()) }
            .onEach { org ->
                _orgDashboardViewState.value = _orgDashboardViewState.value.copy(
                    isLoading = false,
                    organization = org
                )
            }
            .transformLatest { org ->
                emitAll(
                    flow {
                        // Requested for the organization just loaded; transformLatest would drop
                        // this request if a newer organization arrived, though this upstream emits
                        // only once.
                        emit(
                            orgDashboardService.fetchById(
                                org.id,
                                100,
                                20,
                                100
                            )
                        )
                    }
                )
            }
            .map {
                // Read again on every result, so a changed toggle applies on the next refresh.
                val shouldShowNotificationArea =
                    featureToggleProvider.provide(FeatureToggleKey.SHOW_NOTIFICATION_AREA).enabled

                when {
                    // Both lists missing means the empty-dashboard error; if only one is missing,
                    // the else branch turns it into an empty list instead.
                    it.myPipes == null && it.otherPipes == null -> {
                        _orgDashboardViewState.value.copy(
                            isLoading = false,
                            isRefreshing = false,
                            screenError = ScreenError.NO_PIPES_ERROR,
                            user = it.user,
                            myPipes = null,
                            otherPipes = null,
                            showNotificationArea = shouldShowNotificationArea
                        )
                    }
                    else -> {
                        // Clears any earlier error and puts favorite pipes at the front of my
                        // pipes, for example [a, fav, b] becomes [fav, a, b] if
                        // bringFavoritePipesFirst keeps the others in order.
                        _orgDashboardViewState.value.copy(
                            isLoading = false,
                            isRefreshing = false,
                            screenError = null,
                            myPipes =
                                it.myPipes
                                    ?.pipes
                                    .orEmpty()
                                    .bringFavoritePipesFirst()
                                    .toList(),
                            otherPipes = it.otherPipes?.pipes.orEmpty().toList(),
                            user = it.user,
                            showNotificationArea = shouldShowNotificationArea
                        )
                    }
                }
            }
            .onEach {
                // Final write on success: hasError is true when either the organization or the
                // user is still missing.
                _orgDashboardViewState.value =
                    it.copy(
                        hasError =
                            it.organization == null ||
                            it.user ==
                            null
                    )

            }
            .catch { throwable ->
                _orgDashboardViewState.value =
                    _orgDashboardViewState.value.copy(
                        isLoading = false,
                        isRefreshing = false,
                        screenError = throwable.toScreenError(),
                        myPipes = null,
                        otherPipes = null
                    )
            }
            .flowOn(viewModelScope.ioDispatcher)
            .launchIn(viewModelScope)
    }

    fun refreshData() {
        // Each call starts a new collection through fetchOrganization, and earlier ones are not
        // cancelled.
        loggy.event(AnalyticsEvent.ORG_DASHBOARD_REFRESHED.eventName, null)
        _shouldCheckNotificationState.trySend(true)
        // Set before fetching so the refresh indicator shows until one of the later stages resets
        // it.
        _orgDashboardViewState.value =
            _orgDashboardViewState.value.copy(
                isRefreshing = true
            )

        fetchOrganization()
    }

    fun handleSearchClick() {
        viewModelScope.launch {
            // Search opens only when both ids are known; otherwise the coroutine ends without
            // navigating.
            val organizationId = _orgDashboardViewState.value.organization?.id ?: return@launch
            val userId = _orgDashboardViewState.value.user?.id ?: return@launch
            // A new random id is passed on each click.
            navigator.launchScreen(
                SearchPipesScreenKey(
                    organizationId,
                    userId,
                    UUID.randomUUID().toString()
                )
            )
        }
    }

    fun handleShowAllMyPipesClick() {
        viewModelScope.launch {
            // Unlike search, this navigates even when the ids are not loaded yet, passing a blank
            // value in their place.
            val organizationId = _orgDashboardViewState.value.organization?.id ?: ""
            val userId = _orgDashboardViewState.value.user?.id ?: ""
            navigator.launchScreen(
                AllPipesScreenKey(
                    titleId = R.string.text_my_pipes,
                    organizationId = organizationId,
                    source = AllPipesSource.MYPIPES,
                    userId = userId
                )
            )
        }
    }

    fun handleShowAllOtherPipesClick() {
        viewModelScope.launch {
            // Same as the my-pipes handler except for the other-pipes title and source.
            val organizationId = _orgDashboardViewState.value.organization?.id ?: ""
            val userId = _orgDashboardViewState.value.user?.id ?: ""
            navigator.launchScreen(
                AllPipesScreenKey(
                    titleId = R.string.text_other_pipes,
                    organizationId = organizationId,
                    source = AllPipesSource.OTHERPIPES,
                    userId = userId
                )
            )
        }
    }
}
