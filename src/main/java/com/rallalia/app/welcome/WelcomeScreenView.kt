/*
 * Builds the welcome screen and wires it up on attach, using a view model looked up from the back
 * stack when the view is constructed. The first access to the lazy binding resolves the child
 * views. Attaching sets click handlers for login, sign-up and SSO, fills the guide pager from
 * resource arrays, and starts two flow collections in the scope returned by
 * findTopMostParentWithCoroutineScope. One collection toggles button visibility from the view
 * state. The other reacts to auth manager emissions, which can set the view state to loading and
 * start the post-login chain. The logo is hidden on small screens, checked on attach and again on
 * every non-null configuration change.
 */
package com.rallalia.app.welcome

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.rallalia.app.R
import com.rallalia.app.auth.login.LoginScreenKey
import com.rallalia.app.auth.sso.SSOScreenKey
import com.rallalia.app.common.ext.ignoreCancellation
import com.rallalia.app.databinding.WelcomeScreenBinding
import com.rallalia.app.design_system.ext.bindColor
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.design_system.widget.button.BorderlessButton
import com.rallalia.app.design_system.widget.button.PrimaryButton
import com.rallalia.app.design_system.widget.indicator.PageIndicatorView
import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.domain.log.AnalyticsProperties
import com.rallalia.app.navigation.broadcast.link.ExternalLink
import com.rallalia.app.navigation.ext.backStack
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.zhuinden.simplestackextensions.servicesktx.lookup

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class WelcomeScreenView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * The binding is resolved on first access and the result is cached. `id` is updated before
     * each lookup so that it always holds the view that failed, and the exception below names that
     * view.
     */
    private val binding by lazy<WelcomeScreenBinding> {
        // Resolve every child view in order; the id of the first missing one is reported
        var id = R.id.button_login
        // Any failed lookup leaves the run block through return@run and falls through to the
        // throw. If every lookup succeeds, the binding is returned straight from the lazy block.
        run {
            val buttonLogin = ViewBindings.findChildViewById<PrimaryButton>(this, id) ?: return@run
            id = R.id.button_login_st
            val buttonLoginSt =
                ViewBindings.findChildViewById<BorderlessButton>(this, id) ?: return@run
            id = R.id.button_sign_up
            val buttonSignUp =
                ViewBindings.findChildViewById<BorderlessButton>(this, id) ?: return@run
            id = R.id.image_logo
            val imageLogo =
                ViewBindings.findChildViewById<AppCompatImageView>(this, id) ?: return@run
            id = R.id.indicator
            val indicator =
                ViewBindings.findChildViewById<PageIndicatorView>(this, id) ?: return@run
            id = R.id.loading_buttons
            val loadingButtons =
                ViewBindings.findChildViewById<ProgressBar>(this, id) ?: return@run
            id = R.id.pager
            val pager = ViewBindings.findChildViewById<ViewPager2>(this, id) ?: return@run
            return@lazy WelcomeScreenBinding(
                this,
                buttonLogin,
                buttonLoginSt,
                buttonSignUp,
                imageLogo,
                indicator,
                loadingButtons,
                pager,
            )
        }
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * The view model is resolved while the view is being constructed, not when it is attached.
     */
    private val viewModel: WelcomeScreenViewModel = backStack.lookup()

    fun hideLogoWhenSmall(configuration: Configuration) {
        // Masking keeps only the size bits of screenLayout. The logo is gone only for
        // SCREENLAYOUT_SIZE_SMALL. Normal, large and undefined sizes all leave it visible.
        val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        binding.imageLogo.isGone = screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview, nothing below runs, so there is no initialization, no
        // click handlers and no collectors.
        if (isInEditMode) return

        viewModel.initialize()

        // Any stored tenant info is cleared before login starts. Login then uses AppAuth when it
        // is enabled, or opens the login screen otherwise.
        binding.buttonLogin.onClick {
            with(viewModel) {
                if (tenantPreferences.hasTenantInfo()) {
                    tenantPreferences.clear()
                }
                if (isAppAuthEnabled) {
                    authManager.performAuthRequest(null)
                } else {
                    navigator.launchScreen(LoginScreenKey())
                }
            }
        }
        // The analytics event is logged before the external sign-up link is sent.
        binding.buttonSignUp.onClick {
            viewModel.loggy.event(AnalyticsEvent.SIGN_UP_FIRST_STEP.eventName, null)
            viewModel.externalLinkBroadcaster.sendLink(
                ExternalLink.WebLink("https://www.workflow-signup.example/signup/")
            )
        }
        binding.buttonLoginSt.onClick {
            viewModel.loggy.event(AnalyticsEvent.SSO_ENTERPRISE.eventName, null)
            viewModel.navigator.launchScreen(SSOScreenKey())
        }

        val colorSecondaryText by context.bindColor(R.color.color_text_primary_variant)
        val colorPrimary by context.bindColor(R.color.color_primary)
        hideLogoWhenSmall(configuration = context.resources.configuration)
        // The sign-up label uses two colors: the prompt and a trailing space in the secondary text
        // color, then the sign-up word in the primary color.
        with(binding.buttonSignUp) {
            text = buildSpannedString {
                color(colorSecondaryText) {
                    append(context.getString(R.string.text_welcome_dont_have_an_account))
                    append(" ")
                }
                color(colorPrimary) {
                    append(context.getString(R.string.text_sign_up))
                }
            }
        }

        with(binding.pager) {
            setPageTransformer(PresentationPageTransformer())
            adapter = WelcomeGuideAdapter().apply {
                // The typed array yields resource ids, with -1 for entries that are not resources.
                // It is recycled once the ids are copied into a list.
                val pages = resources.obtainTypedArray(R.array.welcome_guide_pages).run {
                    List(length()) {
                        getResourceId(it, -1)
                    }.also {
                        recycle()
                    }
                }
                val titles = context.resources.getTextArray(R.array.text_welcome_guide_title)
                val descriptions =
                    context.resources.getTextArray(R.array.text_welcome_guide_description)
                // A page is kept only if both a title and a description exist at its index. For
                // example, 4 pages with 3 titles logs an exception for index 3 and submits 3
                // pages.
                pages.mapIndexed { index, id ->
                    if (titles.size <= index || descriptions.size <= index) {
                        viewModel.loggy.logException(
                            IllegalStateException("Missing strings or translations for welcome guide $index")
                        )
                        return@mapIndexed null
                    }
                    GuideUiModel(
                        id = id,
                        title = titles[index],
                        description = descriptions[index]
                    )
                }.filterNotNull().run(::submitList)
            }
        }

        // The indicator is attached after the pager adapter is set.
        binding.indicator.setUpWithViewPager(binding.pager)

        (binding.pager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER

        // While loading, only the progress bar shows. Otherwise login is always visible, SSO shows
        // only when app auth is enabled, and sign-up shows only when it is disabled. For example,
        // showLoading=false with isAppAuthEnabled=true shows login and SSO.
        viewModel.viewState
            .onEach {
                binding.loadingButtons.isVisible = it.showLoading
                binding.buttonLogin.isVisible = !it.showLoading
                binding.buttonLoginSt.isVisible = !it.showLoading && it.isAppAuthEnabled
                binding.buttonSignUp.isVisible = !it.showLoading && !it.isAppAuthEnabled
            }
            .launchIn(findTopMostParentWithCoroutineScope())

        viewModel.authManager.state
            .onEach { authManagerState ->
                authManagerState.tenantInfo?.let {
                    // An emission that carries tenant info is skipped entirely, so neither its
                    // authState nor its exception is handled here.
                    return@onEach
                }

                // authState and exception are checked independently, so a single emission can
                // trigger both the login chain and the failure handler.
                authManagerState.authState?.let {
                    with(viewModel._viewState) {
                        // Setting showLoading through the view state makes the collector above
                        // swap the buttons for the progress bar.
                        value = value.copy(showLoading = true)
                    }
                    val params = hashMapOf<String, Any?>().apply {
                        put(AnalyticsProperties.SOURCE.tag, "app auth")
                    }
                    viewModel.loggy.event(AnalyticsEvent.LOGGED_IN.eventName, params)
                    with(viewModel) {
                        // The post-login chain is launched in viewModelScope, not in the view's
                        // collection scope.
                        checkUserConfirmation()
                            .fetchProfileAndSave()
                            .executeAfterSuccessLoginOperations()
                            .onSuccessOpenDashboardScreen()
                            .ignoreCancellation()
                            .onErrorLogAndShowMessage()
                            .keepViewDefaultStateAfterCompletion()
                            .launchIn(viewModelScope)
                    }
                }

                authManagerState.exception?.let {
                    viewModel.handleAuthFailure("Error while trying to authenticate with AppAuth", it)
                }
            }
            .launchIn(findTopMostParentWithCoroutineScope())
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The configuration parameter is nullable, and the logo is re-evaluated only when a
        // configuration is present.
        if (newConfig != null) {
            hideLogoWhenSmall(configuration = newConfig)
        }
    }
}
