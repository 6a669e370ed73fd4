/*
 * Runs the app's OAuth authorization-code sign-in through the AppAuth library and keeps the
 * outcome in a StateFlow of AuthManagerState. performAuthRequest builds a request from one shared
 * builder, with endpoints from the stored AuthState or the tenant base URL, and opens it in a
 * browser tab; if no activity handles that intent, it retries with a browser it picks. The
 * redirect returns through handleAuthorizationIntentIfNeeded, which starts a token exchange. The
 * token callbacks either publish the new AuthState and save it through authStateManager, or pass
 * failures to handleAuthorizationException, which removes saved credentials. authService,
 * activityContext and featureToggleProvider must be assigned before these methods run.
 */
package com.rallalia.app.auth.appauth

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.rallalia.app.domain.auth.credentials.TenantInfo
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.domain.featuretoggle.FeatureToggleKey
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.loggy.Loggy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import net.openid.appauth.browser.BrowserSelector
import org.json.JSONException

/**
 * tenantPreferences is read only once, in init, to seed tenantInfo; later tenant changes come in
 * through performAuthRequest.
 */
class AuthManager(
    val authStateManager: AuthStateManager,
    val loggy: Loggy,
    tenantPreferences: TenantPreferences,
) {
    /**
     * Public and mutable so AuthResponseTokenCallback and RefreshTokenCallback can publish
     * results; every path replaces the value as a whole.
     */
    val _state = MutableStateFlow(AuthManagerState())
    val state: StateFlow<AuthManagerState> = _state.asStateFlow()

    /**
     * Must match the scheme and host that handleAuthorizationIntentIfNeeded filters on; if one
     * changes without the other, every redirect is ignored.
     */
    private val redirectUri = "com.rallalia.pipefymobile-auth://oauth2callback".toUri()
    val redirectUriLogout: Uri = "com.rallalia.pipefymobile-auth://logout".toUri()
    /**
     * Initialized before init runs, so authConfig() here sees the default AuthManagerState, but
     * authRequest() sets the configuration again before each build. Nothing here calls setState,
     * so every request built from this one builder carries the same state value, which the
     * mismatch check on the redirect compares against.
     */
    private val authRequestBuilder = AuthorizationRequest.Builder(authConfig(), APP_AUTH_CLIENT_ID, ResponseTypeValues.CODE, redirectUri)
        .setScopes("openid offline_access profile email")

    /**
     * Seeds tenantInfo and any saved AuthState, so authConfig can reuse a stored configuration
     * right after construction.
     */
    init {
        val tenantInfo = tenantPreferences.getTenantInfo()
        val authState = authStateManager.getAuthState()
        _state.value = AuthManagerState(
            authState = authState,
            tenantInfo = tenantInfo,
        )
    }

    /**
     * Prefers the endpoints saved in the current AuthState. Otherwise it derives them from the
     * tenant base URL, or from a fixed default when no tenant is set, by appending one segment: a
     * base ending in /openid-connect gives /openid-connect/auth, /token and /logout. The
     * registration endpoint is null. Because a saved configuration wins, a tenant change only
     * affects requests once authState is null or has no configuration.
     */
    private fun authConfig(): AuthorizationServiceConfiguration {
        _state.value.authState?.let { authState ->
            val config = authState.authorizationServiceConfiguration
            if (config != null) {
                return config
            }
        }
        val endpointBase = _state.value.tenantInfo?.keycloakUrl
            ?: "https://signin.company.example/realms/company/protocol/openid-connect"

        val baseUri = endpointBase.toUri()
        return AuthorizationServiceConfiguration(
            Uri.withAppendedPath(baseUri, "auth"),
            Uri.withAppendedPath(baseUri, "token"),
            null,
            Uri.withAppendedPath(baseUri, "logout"),
        )
    }

    /**
     * Used both when launching and when checking the redirect state, so the endpoints follow
     * whatever authState and tenantInfo hold at that moment.
     */
    private fun authRequest(): AuthorizationRequest {
        authRequestBuilder.setAuthorizationServiceConfiguration(authConfig())
        return authRequestBuilder.build()
    }

    /**
     * Replaced inside performAuthRequest when the default browser lookup fails; later calls keep
     * the browser picked there.
     */
    lateinit var authService: AuthorizationService
    lateinit var activityContext: AppCompatActivity
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Shared failure path for this class and both token callbacks: logs the failure, removes
     * stored credentials under the "appauth-credentials" key and publishes a state with no
     * AuthState and the exception set.
     */
    fun handleAuthorizationException(
        exception: Exception,
        message: String,
    ) {
        loggy.logKeycloakMigrationError(message, exception)
        authStateManager.storage.remove("appauth-credentials")
        _state.value = AuthManagerState(
            authState = null,
            exception = exception,
        )
    }

    @SuppressLint("StringFormatInvalid")
    fun handleAuthorizationIntentIfNeeded(
        intent: Intent,
        callback: () -> Unit = {},
    ) {
        // Only redirects to the oauth2callback host of the app scheme are handled; any other
        // intent, including one to redirectUriLogout, returns without invoking callback.
        if (intent.data?.scheme != "com.rallalia.pipefymobile-auth" || intent.data?.host != "oauth2callback") return
        val exception: AuthorizationException? = AuthorizationException.fromIntent(intent)
        val authorizationResponse: AuthorizationResponse? =
            if (intent.hasExtra(AuthorizationResponse.EXTRA_RESPONSE)) {
                // A response extra that is not valid JSON is rethrown to the caller as
                // IllegalArgumentException rather than going through handleAuthorizationException,
                // and callback is not invoked.
                try {
                    AuthorizationResponse.jsonDeserialize(
                        requireNotNull(intent.getStringExtra(AuthorizationResponse.EXTRA_RESPONSE)),
                    )
                } catch (jsonException: JSONException) {
                    throw IllegalArgumentException("Intent contains malformed auth response", jsonException)
                }
            } else {
                null
            }
        val code = intent.data?.getQueryParameter("code")
        val state = intent.data?.getQueryParameter("state")
        // Runs before the outcome is handled, on every path that gets past the checks above, error
        // branches included.
        callback()
        // Branch order matters: an error reported by the library comes first, then a response
        // delivered as an extra, then raw code and state query parameters. Those parameters must
        // match the current request's state before any token exchange starts.
        when {
            exception != null -> handleAuthorizationException(
                exception,
                "There was an error handling the authorization intent. It had authorization response: ${authorizationResponse != null}; it had code: ${code.isNotNullOrEmpty()}; it had state: ${state.isNotNullOrEmpty()}",
            )

            // The exchange runs asynchronously; AuthResponseTokenCallback publishes and saves the
            // result.
            authorizationResponse != null -> {
                val tokenRequest = authorizationResponse.createTokenExchangeRequest()
                authService.performTokenRequest(
                    tokenRequest,
                    AuthResponseTokenCallback(
                        authManager = this,
                        authorizationResponse = authorizationResponse,
                    ),
                )
            }

            // Code and state are both present, but the state differs from the shared builder's
            // state, e.g. "abc" against "abd"; this is reported as STATE_MISMATCH and no token
            // request is made.
            state != null && code != null && state != authRequest().state -> handleAuthorizationException(
                AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH,
                "The state in the authorization intent did not match the state of the authorization request",
            )

            // The redirect came without the library's response extra, so a response is rebuilt
            // from the current request plus code and state to form the token exchange.
            state != null && code != null -> {
                val request = authRequest()
                val extraTokenRequestParams = emptyMap<String?, String?>()
                val compatAuthorizationResponse =
                    AuthorizationResponse.Builder(request)
                        .setAdditionalParameters(extraTokenRequestParams)
                        .setAuthorizationCode(code)
                        .setState(state)
                        .build()

                val tokenRequest = compatAuthorizationResponse.createTokenExchangeRequest()

                // Same handling as AuthResponseTokenCallback, written inline; the AuthState is
                // saved only after it is published.
                authService.performTokenRequest(tokenRequest) { response: TokenResponse?, ex: AuthorizationException? ->
                    if (ex != null) {
                        handleAuthorizationException(
                            ex,
                            "There was an error requesting tokens for code and state from intent. Token response had idToken: ${response?.idToken.isNotNullOrEmpty()}",
                        )
                    } else {
                        // The AuthState is seeded from the rebuilt response, then updated with the
                        // tokens; ex is null on this branch.
                        val authState = AuthState(compatAuthorizationResponse, null)
                        authState.update(response, ex)

                        _state.value = AuthManagerState(
                            authState = authState,
                            exception = null,
                        )

                        _state.value.authState?.let {
                            authStateManager.saveAuthState(it)
                        }
                    }
                }
            }

            else -> handleAuthorizationException(
                Exception("Invalid authorization response"),
                "There was no code or state data in the authorization intent",
            )
        }
    }

    /**
     * True if an AuthState is held in memory or if authStateManager.storage.contains() returns
     * true, even when init found no AuthState.
     */
    fun hasAuthState(): Boolean = _state.value.authState != null || authStateManager.storage.contains()

    /**
     * Records the tenant before the request is built, so authConfig can use its base URL; an equal
     * value leaves state untouched.
     */
    fun performAuthRequest(tenantInfo: TenantInfo?) {
        if (_state.value.tenantInfo != tenantInfo) {
            _state.value = _state.value.copy(
                tenantInfo = tenantInfo,
            )
        }

        try {
            val request = authRequest()
            val authIntent =
                authService.getAuthorizationRequestIntent(
                    request,
                    authService.createCustomTabsIntentBuilder().build(),
                )
            activityContext.startActivity(authIntent)
        } catch (activityNotFound: ActivityNotFoundException) {
            // The fallback picks one installed browser: package com.android.chrome first, else the
            // first with useCustomTab true, else the first listed. For example, [A without tab, B
            // with tab] gives B. An empty list means no retry.
            val existingBrowsers = BrowserSelector.getAllBrowsers(activityContext).toList()
            val selectedBrowserDescriptor =
                when {
                    existingBrowsers.isEmpty() -> {
                        null
                    }

                    else -> {
                        // Priority 1: Chrome
                        existingBrowsers.filter { it.packageName == "com.android.chrome" }.getOrNull(0)
                            ?: // Priority 2: Browsers with Custom Tabs
                            existingBrowsers.filter { it.useCustomTab == true }.getOrNull(0)
                            ?: // Priority 3: Any other browser
                            existingBrowsers[0]
                    }
                }

            val errorMessage =
                "ActivityNotFoundException: Error getting intentAuthService BrowserDescriptor exists: ${authService.browserDescriptor != null}; " +
                    "Available browsers: ${
                        existingBrowsers.map {
                            "BrowserDescriptor(packageName=${it.packageName}, useCustomTab=${it.useCustomTab})"
                        }
                    }"

            loggy.logKeycloakMigrationError(
                errorMessage,
                activityNotFound,
            )

            // The retry uses a new service whose browser matcher accepts only the chosen package,
            // and that service stays in authService.
            if (selectedBrowserDescriptor != null) {
                val appAuthConfig =
                    AppAuthConfiguration.Builder()
                        .setBrowserMatcher { browser ->
                            browser.packageName.equals(selectedBrowserDescriptor.packageName)
                        }
                        .build()
                authService =
                    AuthorizationService(
                        activityContext,
                        appAuthConfig,
                    )

                try {
                    val request = authRequest()
                    val authIntent =
                        authService.getAuthorizationRequestIntent(
                            request,
                            authService.createCustomTabsIntentBuilder().build(),
                        )
                    activityContext.startActivity(authIntent)
                } catch (activityNotFound: ActivityNotFoundException) {
                    val secondErrorMessage =
                        "ActivityNotFoundException: Error getting the intent after setting browserAuthService BrowserDescriptor exists: ${authService.browserDescriptor != null}; " +
                            "Available browsers: $existingBrowsers; " +
                            "Selected Browser: ${selectedBrowserDescriptor.packageName}"
                    loggy.logKeycloakMigrationError(
                        secondErrorMessage,
                        activityNotFound,
                    )
                    _state.value = AuthManagerState(
                        authState = null,
                        exception = activityNotFound,
                    )
                }
            } else {
                // With no browser found, errorMessage is wrapped as the logged exception, while
                // the original ActivityNotFoundException is the one published.
                loggy.logKeycloakMigrationError(
                    "ActivityNotFoundException: No browser available",
                    Exception(errorMessage),
                )
                _state.value = AuthManagerState(
                    authState = null,
                    exception = activityNotFound,
                )
            }
        }
    }

    /**
     * An existing AuthState always selects this flow. Otherwise the answer comes from a toggle
     * chosen by tenant: SHOW_APP_AUTH with no tenant, SHOW_APP_AUTH_ST with one. Only the toggle
     * lookup suspends.
     */
    suspend fun shouldLoginWithAppAuth(): Boolean {
        val showAppAuth =
            if (hasAuthState()) {
                true
            } else {
                val featureToggleKey =
                    if (_state.value.tenantInfo == null) {
                        FeatureToggleKey.SHOW_APP_AUTH
                    } else {
                        FeatureToggleKey.SHOW_APP_AUTH_ST
                    }
                val featureToggle = featureToggleProvider.provide(featureToggleKey)
                featureToggle.enabled
            }

        return showAppAuth
    }
}
