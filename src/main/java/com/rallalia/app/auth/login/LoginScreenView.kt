/*
 * Hosts the login screen and wires its email/password, Google, account-recovery and enterprise SSO
 * buttons to a LoginScreenViewModel resolved from the back stack. When the view is attached, it
 * collects the view model's viewState in the scope of the topmost parent that has one. Each state
 * sets the enabled flag on the buttons and both input fields, toggles the login button's loading
 * indicator, and starts a browser login when the state carries one. Login clicks first push a
 * loading, all-disabled state straight into the view model, then route the login flow through
 * analytics before handing it to login.
 */
package com.rallalia.app.auth.login

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.auth0.android.provider.WebAuthProvider
import com.rallalia.app.auth.api.WebAuthBrowser
import com.rallalia.app.auth.sso.SSOScreenKey
import com.rallalia.app.databinding.LoginScreenBinding
import com.rallalia.app.design_system.ext.hideKeyboard
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.domain.auth.login.SocialOption
import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.navigation.broadcast.link.ExternalLink
import com.rallalia.app.navigation.ext.backStack
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.zhuinden.simplestack.navigator.Navigator
import com.zhuinden.simplestackextensions.servicesktx.lookup
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale

class LoginScreenView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    internal val binding by lazy {
        LoginScreenBinding.bind(this)
    }

    /**
     * Only direct children of the root are scanned, so buttons nested inside other layouts are not
     * toggled; the filtered sequence is lazy and re-reads the current children each time it is
     * iterated.
     */
    internal val buttons by lazy {
        binding.root.children
            .filter { v -> v is Button || v is ImageButton }
    }

    internal val fields by lazy {
        sequenceOf(binding.inputLayoutEmail, binding.inputLayoutPassword)
    }

    /**
     * Resolved while the view is being constructed, so the back stack must already provide this
     * view model when the layout is inflated.
     */
    val viewModel = backStack.lookup<LoginScreenViewModel>()

    // Clears focus and hides the keyboard when touching outside the focused text field.
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        val activity = Navigator.findActivity<Activity>(context)
        // Only the initial press is checked, so moves and lifts never clear focus, and the event
        // is always passed to super so the tap still reaches its target.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            val view = activity.currentFocus as? EditText
            if (view != null) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // The raw screen coordinates of the touch are compared against the focused field's
                // global visible rectangle; a press inside the field keeps focus and the keyboard.
                if (!outRect.contains(
                        motionEvent.rawX.toInt(),
                        motionEvent.rawY.toInt()
                    )) {
                    view.clearFocus()
                    view.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips state collection and click wiring in layout editor previews.
        if (isInEditMode) return

        // This collection is tied to the parent's coroutine scope, not to this view, so it is
        // cancelled only when that scope ends.
        viewModel.viewState.onEach { state ->
            (buttons + fields).forEach { it.isEnabled = state.enableViews }
            binding.buttonLogin.setLoading(state.showLoading)
            // The browser login is started here rather than in the click handler, so it runs
            // whenever a state with a provider is emitted.
            state.loginWithBrowser?.let { provider ->
                provider.start(Navigator.findActivity<Activity>(context))
            }
        }.launchIn(findTopMostParentWithCoroutineScope())

        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigator.goBack() }

            buttonLogin.onClick {
                val email = inputLayoutEmail.text
                val password = inputLayoutPassword.text
                // Setting this state before the login flow is built disables every button and
                // field at once, so a second tap cannot start another request.
                viewModel._viewState.value = LoginScreenUiModel(showLoading = true, enableViews = false)
                viewModel.handleLoginClick(email, password)
                    .let { viewModel.sendAnalyticsEvent(it, "e-mail") }
                    .let { viewModel.login(it) }
            }

            buttonGoogleLogin.onClick {
                SocialOption.GOOGLE.let { socialOption ->
                    WebAuthProvider.login(viewModel.authClient)
                        .withScheme("pipefymobile")
                        .withParameters(LoginScreenViewModel.PARAMS_SOCIAL_LOGIN)
                        .withScope("openid offline_access profile email")
                        .withConnection(socialOption.connectionName)
                        .let { provider ->
                            viewModel._viewState.value =
                                LoginScreenUiModel(
                                    showLoading = true,
                                    enableViews = false,
                                    loginWithBrowser = WebAuthBrowser(provider)
                                )
                            return@let provider
                        }
                }.let {
                    // The social-login flow runs on the view model's IO dispatcher, while the
                    // browser itself is launched by the state collector from the provider set just
                    // above.
                    viewModel.handleSocialOptionClick()
                        .flowOn(viewModel.viewModelScope.ioDispatcher)
                        .let { viewModel.sendAnalyticsEvent(it, SocialOption.GOOGLE.name.toLowerCase(Locale.ROOT)) }
                        .let { loginFlow ->
                            viewModel.login(loginFlow)
                        }
                }
            }

            buttonCannotLogin.onClick {
                viewModel.loggy.event(AnalyticsEvent.CANNOT_LOGIN.eventName, null)
                // The recovery page is opened through the external link broadcaster, after the
                // cannot-login analytics event is logged.
                viewModel.externalLinkBroadcaster.sendLink(ExternalLink.WebLink("https://login.example/accounts/recovery"))
            }

            buttonEnterpriseSso.onClick {
                // The SSO analytics event is logged before the SSO screen key is pushed onto the
                // navigator.
                SSOScreenKey().let { key ->
                    viewModel.loggy.event(AnalyticsEvent.SSO_ENTERPRISE.eventName, null)
                    viewModel.navigator.launchScreen(key)
                }
            }
        }
    }

}
