/*
 * Drives the login screen. A caller passes a flow of sign-in results (from handleLoginClick or
 * handleSocialOptionClick, optionally wrapped by sendAnalyticsEvent) to login. login then runs a
 * confirmation check, a profile fetch, post-login bookkeeping and navigation to home, all launched
 * in the lifecycle-aware scope. Errors either open the multi-factor screen or go to the shared
 * error-message handler. When the chain ends, by success or failure, the view state becomes
 * LoginScreenUiModel(false, true).
 */
package com.rallalia.app.auth.login

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.rallalia.app.auth.confirmation.UserConfirmationManager
import com.rallalia.app.auth.multifactor.MultiFactorScreenKey
import com.rallalia.app.common.ext.ignoreCancellation
import com.rallalia.app.design_system.widget.error.MessageError
import com.rallalia.app.domain.auth.login.UserAuthenticator
import com.rallalia.app.domain.auth.sessioncontrol.SessionManager
import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.domain.log.AnalyticsProperties
import com.rallalia.app.domain.profile.usecase.FetchProfile
import com.rallalia.app.error.onErrorShowMessage
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.zhuinden.simplestack.History
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filter

class LoginScreenViewModel(
    val viewModelScope: LifecycleAwareCoroutineScope,
    private val useCase: UserAuthenticator,
    val navigator: ScreenNavigator,
    val authClient: Auth0,
    val externalLinkBroadcaster: ExternalLinkBroadcaster,
    val loggy: Loggy,
    private val loggyInstaller: Loggy.Installer,
    private val fetchProfile: FetchProfile,
    private val alertBroadcaster: AlertBroadcaster,
    private val userConfirmationManager: UserConfirmationManager,
    private val userSessionManager: SessionManager
) {

    val _viewState = MutableStateFlow(LoginScreenUiModel())
    val viewState: StateFlow<LoginScreenUiModel> = _viewState.asStateFlow()

    /**
     * Each new upstream emission restarts the chain through flatMapLatest, which cancels a
     * confirmation check or profile fetch still running for the previous one.
     */
    fun login(results: Flow<Unit>) {
        viewModelScope.apply {
            // The catch step rethrows every error that is not a multi-factor request, so
            // onErrorShowMessage reports it with AUTH_UNKNOWN_ERROR.
            results
                .flatMapLatest { thenCheckUserConfirmation() }
                .flatMapLatest { fetchProfileAndSave() }
                .onEach { executeAfterSuccessLoginOperations() }
                .onEach { onSuccessOpenDashboardScreen() }
                .ignoreCancellation()
                .catch { onTokenRequiredErrorLaunchMultiFactorScreen(it) }
                .onErrorShowMessage(alertBroadcaster, MessageError.AUTH_UNKNOWN_ERROR, false)
                .onCompletion { _viewState.value = LoginScreenUiModel(false, true) }
                .launchIn(this)
        }
    }

    /**
     * The flow is cold: authenticate runs only when login collects it. One Unit is emitted only if
     * authenticate returns without throwing; a throw reaches login's catch.
     */
    fun handleLoginClick(email: String, password: String): Flow<Unit> = flow {
        useCase.authenticate(email, password)
        emit(Unit)
    }

    fun handleSocialOptionClick(): Flow<Unit> = flow {
        useCase.authenticateWithSocial()
        emit(Unit)
    }

    /**
     * Logs LOGGED_IN with the given source once per upstream emission and passes each emission on
     * unchanged.
     */
    fun sendAnalyticsEvent(results: Flow<Unit>, source: String): Flow<Unit> = results.onEach {
        hashMapOf(
            AnalyticsProperties.SOURCE.tag to source
        ).also {
            loggy.event(AnalyticsEvent.LOGGED_IN.eventName, it)
        }
    }

    // Only lets the login go on when the user is confirmed.
    private fun thenCheckUserConfirmation() = flow {
        // If userConfirmationManager returns anything but true, this flow completes empty. The
        // later steps are skipped for that sign-in, but login keeps waiting for further results.
        flow {
            emit(userConfirmationManager())
        }.filter { it == true }.collect {
            emit(it)
        }
    }

    /**
     * Emits a single Unit only after fetchProfile returns; if it throws, the later steps are
     * skipped.
     */
    private fun fetchProfileAndSave() = flow {
        emitAll(
            flow {
                fetchProfile()
                emit(Unit)
            }
        )
    }

    /**
     * Saves the login time in epoch milliseconds, then identifies the stored user; identify is
     * skipped when getUser returns null.
     */
    private suspend fun executeAfterSuccessLoginOperations() {
        userSessionManager.userPreferences.saveUserLoginDate(System.currentTimeMillis())
        fetchProfile.userDb.getUser().also { user ->
            user?.apply { loggyInstaller.identify(id, uuid) }
        }
    }

    private fun onSuccessOpenDashboardScreen() {
        // Passes a history holding only HomeScreenKey.
        navigator.launchHistory(History.of(HomeScreenKey()), false)
    }

    /**
     * If an AuthenticationException has isMultifactorRequired set, this opens MultiFactorScreenKey
     * with its "mfa_token" value, or with "" when that value is missing or not a String. Any other
     * throwable is rethrown.
     */
    private fun onTokenRequiredErrorLaunchMultiFactorScreen(t: Throwable) {
        (t as? AuthenticationException)?.takeIf { it.isMultifactorRequired }?.also { exception ->
            val params = exception.getValue("mfa_token") as? String ?: ""
            navigator.launchScreen(MultiFactorScreenKey(params))
        } ?: throw t
    }

    companion object {
        val PARAMS_SOCIAL_LOGIN = mapOf(
            "response_type_mobile" to "token",
            "prompt" to "login"
        )
    }
}
