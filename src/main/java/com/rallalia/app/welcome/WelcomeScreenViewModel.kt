/*
 * Runs the welcome screen: it reads the app-auth feature toggle into a state flow and provides
 * Flow extension operators for the steps after login. The receiver types set the chaining order:
 * checkUserConfirmation yields Flow<Boolean>, which fetchProfileAndSave turns into Flow<Unit>,
 * which the login-date, dashboard, completion and error operators consume. _viewState is the
 * shared state: initialize replaces it, while the failure handler and the completion operator copy
 * it to clear showLoading.
 */
package com.rallalia.app.welcome

import android.content.ActivityNotFoundException
import com.rallalia.app.auth.appauth.AuthManager
import com.rallalia.app.auth.confirmation.UserConfirmationManager
import com.rallalia.app.design_system.widget.error.MessageError
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.domain.auth.sessioncontrol.SessionManager
import com.rallalia.app.domain.featuretoggle.FeatureToggleKey
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.profile.usecase.FetchProfile
import com.rallalia.app.error.toAlert
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.zhuinden.simplestack.History
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WelcomeScreenViewModel(
    val viewModelScope: LifecycleAwareCoroutineScope,
    val authManager: AuthManager,
    val navigator: ScreenNavigator,
    val externalLinkBroadcaster: ExternalLinkBroadcaster,
    val loggy: Loggy,
    private val featureToggleProvider: FeatureToggleProvider,
    private val loggyInstaller: Loggy.Installer,
    private val fetchProfile: FetchProfile,
    private val alertBroadcaster: AlertBroadcaster,
    private val userConfirmationManager: UserConfirmationManager,
    private val userSessionManager: SessionManager,
    val tenantPreferences: TenantPreferences,
) {

    /**
     * Stays true until the coroutine in initialize finishes, so any read before then sees true.
     */
    var isAppAuthEnabled: Boolean = true
        private set

    val _viewState: MutableStateFlow<WelcomeScreenUiModel> = MutableStateFlow(WelcomeScreenUiModel())

    val viewState: StateFlow<WelcomeScreenUiModel> = _viewState.asStateFlow()

    fun initialize() {
        viewModelScope.launch {
            featureToggleProvider.identifyUser()
            isAppAuthEnabled = featureToggleProvider.provide(FeatureToggleKey.SHOW_APP_AUTH).enabled
            // Builds a new model instead of copying, so any field not passed here falls back to
            // its constructor default.
            _viewState.value = WelcomeScreenUiModel(false, isAppAuthEnabled)
        }
    }

    fun handleAuthFailure(message: String, exception: Throwable) {
        loggy.logKeycloakMigrationError(message, exception)
        // ActivityNotFoundException arises when no installed app can handle the intent, so it gets
        // the browser-specific message; every other throwable gets the generic one.
        val exceptionMessage = if (exception is ActivityNotFoundException) {
            MessageError.NO_VALID_BROWSER_ERROR
        } else MessageError.AUTH_UNKNOWN_ERROR
        val alert = exception.toAlert(exceptionMessage)
        alertBroadcaster.sendAlert(alert, false)
        // Copies the current state so that only showLoading changes and the app-auth flag is kept.
        _viewState.value = _viewState.value.copy(showLoading = false)
    }

    // Emits only when the user has been confirmed.
    fun checkUserConfirmation(): Flow<Boolean> =
        flow { emit(userConfirmationManager()) }.filter { it }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun Flow<Boolean>.fetchProfileAndSave(): Flow<Unit> = flatMapLatest {
        flow {
            fetchProfile()
            emit(Unit)
        }
    }

    fun Flow<Unit>.executeAfterSuccessLoginOperations(): Flow<Unit> = onEach {
        // The timestamp is in epoch milliseconds and is taken each time a value passes through.
        userSessionManager.userPreferences.saveUserLoginDate(System.currentTimeMillis())
        // If no user is stored, identify is skipped without any error.
        fetchProfile.userDb.getUser()?.let {
            loggyInstaller.identify(it.id, it.uuid)
        }
    }

    fun Flow<Unit>.onSuccessOpenDashboardScreen(): Flow<Unit> = onEach {
        navigator.launchHistory(History.of<ScreenKey>(HomeScreenKey()), false)
    }

    /**
     * onCompletion runs on success, error and cancellation, so showLoading is cleared on every
     * exit path.
     */
    fun <T> Flow<T>.keepViewDefaultStateAfterCompletion(): Flow<T> = onCompletion {
        _viewState.value = _viewState.value.copy(showLoading = false)
    }

    /**
     * catch only handles exceptions from upstream operators, not from the collector, so it must
     * come after the steps it guards; the flow then completes without emitting.
     */
    fun <T> Flow<T>.onErrorLogAndShowMessage(): Flow<T> = catch { throwable ->
        handleAuthFailure(
            message = "Error while trying to login with AppAuth",
            exception = throwable,
        )
    }
}
