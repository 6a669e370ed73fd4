/*
 * Drives the home screen's state: the notification icon resource, the home UI model and the loaded
 * organization, each exposed as a flow for the screen to collect. initialize runs the notification
 * check and launches three independent jobs in the lifecycle-aware scope, so the organization,
 * home data and tasks-area toggle may finish in any order. Failures in jobs launched with
 * errorHandler go to the handler built from the errors flow and loggy, while a failed notification
 * check falls back to the plain icon. Organization switch broadcasts rerun the organization load,
 * and unregistering the service cancels the scope, stopping this work.
 */
package com.rallalia.app.home

import com.rallalia.app.R
import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.domain.featuretoggle.FeatureToggleKey
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.service.InternalOrganizationService
import com.rallalia.app.domain.organization.usecase.GetOrganization
import com.rallalia.app.domain.profile.db.UserDb
import com.rallalia.app.domain.user.preferences.UserPreferences
import com.rallalia.app.domain.user.usecase.HasNewNotifications
import com.rallalia.app.error.exceptionHandler
import com.rallalia.app.error.logCriticalException
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.home.model.HomeScreenUiModel
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.notification.push.PushNotificationManager
import com.rallalia.app.notificationarea.NotificationAreaScreenKey
import com.zhuinden.simplestack.ScopedServices
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope

/**
 * ViewModel for the Home screen.
 * Manages the notification area icon, loads the organization and home data
 * and activates push notifications.
 */
class HomeViewModel(
  private val viewModelScope: LifecycleAwareCoroutineScope,
  private val hasNewNotifications: HasNewNotifications,
  private val userPreferences: UserPreferences,
  private val navigator: ScreenNavigator,
  private val loggy: Loggy,
  private val organizationService: InternalOrganizationService,
  private val featureToggleProvider: FeatureToggleProvider,
  private val getOrganization: GetOrganization,
  private val userDb: UserDb,
  private val appInfo: AppInfo,
  private val pushNotificationManager: PushNotificationManager,
  onSwitchOrganizationBroadcast: SwitchOrganizationBroadcaster
) : ScopedServices.Registered {
  /**
   * Starts as the plain icon, so no "new" badge shows until checkNotificationsState reports new
   * notifications.
   */
  private val _notificationIcon = MutableStateFlow(R.drawable.ic_notification_area)
  val notificationIcon = _notificationIcon.asStateFlow()

  private val _onLoadHomeData = MutableStateFlow<HomeScreenUiModel?>(null)
  /**
   * Null is only the initial value; filterNotNull keeps collectors waiting until loadHomeData
   * finds a user.
   */
  val onLoadHomeData = _onLoadHomeData.asStateFlow().filterNotNull()

  private val errors = MutableStateFlow<Throwable?>(null)
  private val errorHandler = exceptionHandler(errors, loggy)

  /**
   * A replay of 1 lets a collector that subscribes after the load still receive the most recent
   * organization.
   */
  private val _onLoadOrganization = MutableSharedFlow<Organization>(1, 0)
  val onLoadOrganization = _onLoadOrganization.asSharedFlow()

  /**
   * Written by loadOrganization from the basic organization before its details are requested.
   */
  private var orgId: String? = null

  /**
   * Filled from the SHOW_TASKS_AREA toggle and stays false until that read completes.
   */
  private var _showTasksArea: Boolean = false

  /**
   * Checks if there are new notifications and updates the appearance of the
   * notification area icon.
   */
  fun checkNotificationsState() {
    // A failed check is logged and resets the icon, so an error never leaves the "new" badge
    // showing.
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
      loggy.logCriticalException(exception)
      _notificationIcon.value = R.drawable.ic_notification_area
    }

    viewModelScope.launch(coroutineExceptionHandler) {
      val hasNewNotification = hasNewNotifications()

      _notificationIcon.value = when (hasNewNotification) {
        true -> R.drawable.ic_notification_area_new
        false -> R.drawable.ic_notification_area
      }
    }
  }

  fun initialize() {
    checkNotificationsState()
    viewModelScope.launch(errorHandler) { loadOrganization() }
    viewModelScope.launch(errorHandler) { loadHomeData() }
    viewModelScope.launch(errorHandler) { loadTaskAreaFeatureToggle() }
  }

  /**
   * The organization from getOrganization only supplies the id; the detailed object from
   * getOrganizationDetails is what gets emitted. If the details call throws, orgId is already
   * updated but nothing is emitted.
   */
  private suspend fun loadOrganization() {
    getOrganization().let {
      orgId = it.id
      organizationService.getOrganizationDetails(it.id)
    }.also { _onLoadOrganization.tryEmit(it) }
  }

  private suspend fun loadHomeData() {
    val user = userDb.getUser()

    val isShowNotificationAreaEnabled = featureToggleProvider.provide(FeatureToggleKey.SHOW_NOTIFICATION_AREA).enabled

    // When getUser returns null, the home model keeps its previous value, yet push notifications
    // are still activated below.
    user?.let { HomeScreenUiModel(it, isShowNotificationAreaEnabled) }?.let {
      _onLoadHomeData.value = it
    }

    pushNotificationManager.activatePushNotification()
  }

  private suspend fun loadTaskAreaFeatureToggle() {
    _showTasksArea = featureToggleProvider.provide(FeatureToggleKey.SHOW_TASKS_AREA).enabled
  }

  /**
   * Handles the click on the notification area icon.
   * Saves the time the notification area was viewed and logs an analytics event.
   * Navigates to the notification area screen.
   */
  fun onNotificationAreaClick() {
    viewModelScope.launch(errorHandler) {
      // The user id is read first; a missing user becomes an empty string through orEmpty when the
      // screen key is built.
      val userId = userDb.getUser()?.id

      // Stores the current time in epoch milliseconds; the icon is then reset directly, without
      // running another notification check.
      userPreferences.saveLastNotificationAreaView(Date().time)

      loggy.event(AnalyticsEvent.OPEN_NOTIFICATION_AREA.eventName, null)

      _notificationIcon.value = R.drawable.ic_notification_area

      val screenKey = NotificationAreaScreenKey(userId = userId.orEmpty())

      navigator.launchScreen(screenKey)
    }
  }

  override fun onServiceRegistered() {

  }

  override fun onServiceUnregistered() {
    // Cancelling the scope stops every job launched here, including the broadcast collector
    // started in init.
    viewModelScope.cancel()
  }

  init {
    // Each non-null event starts the load in its own launched job, so collection can move on to
    // the next event without waiting for the load to finish.
    onSwitchOrganizationBroadcast.events.filterNotNull().onEach {
      viewModelScope.launch(errorHandler) { loadOrganization() }
    }.launchIn(viewModelScope)
  }
}
