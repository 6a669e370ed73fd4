/*
 * Shows an organization dashboard that is driven by a view model's state flow and sends user
 * actions back to that view model. When the view attaches, it starts collecting the flow in the
 * nearest parent coroutine scope, resets the state to loading, fetches the organization, and
 * installs the pipe and search click handlers. Detaching cancels the collection. Each emitted
 * model sets the loading indicator, the refresh spinner, the welcome text, and either the error
 * view or the two pipe sections. Both pull-to-refresh and the error retry go through refresh().
 */
package com.rallalia.app.organization.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.rallalia.app.R
import com.rallalia.app.databinding.ItemViewErrorBinding
import com.rallalia.app.databinding.OrganizationDashboardScreenBinding
import com.rallalia.app.design_system.widget.pipe.PipeUiModel
import com.rallalia.app.domain.log.AnalyticsEvent
import com.rallalia.app.domain.log.AnalyticsFormSource
import com.rallalia.app.domain.log.AnalyticsProperties
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.navigation.ext.getBackStack
import com.rallalia.app.pipe.inside.InsidePipeScreenKey
import com.rallalia.app.startform.StartFormScreenKey
import com.zhuinden.simplestack.KeyContextWrapper
import com.zhuinden.simplestackextensions.servicesktx.lookup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrganizationDashboardScreenView(
  context: Context,
  attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {

  /**
   * Binds to children that already exist, so it must not be read before inflation; its first read
   * is in onFinishInflate.
   */
  private val mainViewBinding by lazy(LazyThreadSafetyMode.NONE) { OrganizationDashboardScreenBinding.bind(this) }
  /**
   * A ViewStub can be inflated only once, and this lazy delegate makes sure that happens on first
   * access. Because hideLoading reads this binding, the stub is inflated even when no error ever
   * occurs.
   */
  private val errorViewBinding by lazy(LazyThreadSafetyMode.NONE) {
    ItemViewErrorBinding.bind(mainViewBinding.errorStub.inflate())
  }

  internal val viewModel: OrganizationDashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getBackStack().lookup<OrganizationDashboardViewModel>()
  }

  /**
   * The cast throws if the screen's key is not a HomeScreenKey. The key supplies the screenId
   * handed to the view model on attach.
   */
  private val screenKey = KeyContextWrapper.getKey<ScreenKey>(context) as HomeScreenKey

  private var stateCollector: Job? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    with(mainViewBinding.refreshLayout) {
      setColorSchemeResources(R.color.design_color_brand)
      setOnRefreshListener {
        refresh()
      }
      setProgressViewOffset(true, 0, 48)
    }
  }

  private fun renderUiState(model: OrganizationDashboardUiModel) {
    // The loading state is only ever turned on here; it is turned off when either pipe list
    // arrives or an error is shown.
    if (model.isLoading) {
      mainViewBinding.dashboard.showLoading()
    }

    mainViewBinding.refreshLayout.isRefreshing = model.isRefreshing

    // A null user leaves the welcome text as it was.
    model.user?.let { user ->
      if (user.displayName.isNotBlank()) {
        // Only the first word is kept, so "Ana Maria Souza" becomes "Ana", and a name with no
        // spaces is used whole.
        val displayName = user.displayName.substringBefore(' ')

        with(mainViewBinding.dashboard) {
          welcomeBinding.textWelcome.text = context.getString(
            R.string.text_organization_dashboard_welcome_message,
            displayName
          )
        }
      } else {
        mainViewBinding.dashboard.welcomeBinding.textWelcome.setText(
          R.string.text_organization_dashboard_welcome_message_empty
        )
      }
    }

    val error = model.screenError
    // An error takes precedence: neither pipe list is rendered while screenError is non-null.
    if (error != null) {
      mainViewBinding.dashboard.isVisible = false
      mainViewBinding.dashboard.hideLoading()

      errorViewBinding.error.isVisible = true
      errorViewBinding.error.bind(error) { refresh() }
    } else {
      // A null list leaves its section untouched, while an empty list hides that section and its
      // show-all button.
      model.myPipes?.let { pipes ->
        hideLoading()

        if (pipes.isEmpty()) {
          with(mainViewBinding.dashboard.myPipesBinding) {
            myPipes.isVisible = false
            buttonShowAllMyPipes.isVisible = false
          }
        } else {
          with(mainViewBinding.dashboard) {
            myPipesBinding.myPipes.isVisible = true
            myPipesBinding.buttonShowAllMyPipes.isVisible = true
            myPipesAdapter.submitList(pipes.map { it.asViewModel(this, PipeUiModel.Type.MYPIPE) })
          }
        }

        // The click handler is registered again on every model that carries this list.
        with(mainViewBinding.dashboard) {
          onClickInShowAllMyPipes {
            viewModel.handleShowAllMyPipesClick()
          }
        }
      }

      model.otherPipes?.let { pipes ->
        hideLoading()

        if (pipes.isEmpty()) {
          with(mainViewBinding.dashboard.otherPipesBinding) {
            otherPipes.isVisible = false
            buttonShowAllOtherPipes.isVisible = false
            textOtherPipesDescription.setText(
              R.string.text_other_pipes_empty
            )
          }
        } else {
          with(mainViewBinding.dashboard) {
            otherPipesBinding.otherPipes.isVisible = true
            otherPipesBinding.buttonShowAllOtherPipes.isVisible = true
            otherPipesBinding.textOtherPipesDescription.setText(
              R.string.text_other_pipes_description
            )
            otherPipesAdapter.submitList(pipes.map { it.asViewModel(this, PipeUiModel.Type.OTHERPIPE) })
          }
        }

        with(mainViewBinding.dashboard) {
          onClickInShowAllOtherPipes {
            viewModel.handleShowAllOtherPipesClick()
          }
        }
      }
    }

    // This runs on every model, including error states.
    mainViewBinding.dashboard.setSearchVisibility(model.searchVisible)
  }

  /**
   * Reveals the dashboard and hides the error view.
   */
  fun hideLoading() = with(mainViewBinding) {
    dashboard.isVisible = true
    dashboard.hideLoading()
    errorViewBinding.error.isVisible = false
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the layout editor this returns early and skips the back-stack lookup and the state
    // collection.
    if (isInEditMode) return

    with(viewModel) {
      // This collection runs in the parent's scope until this view detaches.
      stateCollector = orgDashboardViewState
        .onEach { renderUiState(it) }
        .launchIn(findTopMostParentWithCoroutineScope())

      screenId = screenKey.screenId

      // The collector is already running, so this fresh model is rendered. It also drops any user,
      // lists or error left from an earlier attach.
      _orgDashboardViewState.value = OrganizationDashboardUiModel(isLoading = true)

      fetchOrganization()

      with(mainViewBinding.dashboard) {
        // The pipe is looked up by id across both lists, and first() throws if the id is in
        // neither. The checks run in order: full pipe access wins over the start form, and without
        // either permission only an alert is shown.
        onPipeClick = { id, type ->
          val user = orgDashboardViewState.value.user
          val myPipes = orgDashboardViewState.value.myPipes ?: emptyList()
          val otherPipes = orgDashboardViewState.value.otherPipes ?: emptyList()
          val pipes = otherPipes + myPipes

          val pipe = pipes.first { it.id == id }

          val pipeInfo = pipe.asPermissionInfo()

          when {
            pipePermissionManager.canAccessPipe(pipeInfo) -> {
              val eventProperties = hashMapOf(
                AnalyticsProperties.SOURCE.tag to "org-dashboard",
                AnalyticsProperties.TYPE.tag to type.tag
              )
              // Only opening a pipe is logged; opening a start form sends no analytics event here.
              loggy.event(AnalyticsEvent.VIEWED_PIPE.eventName, eventProperties)
              // When no user is loaded, organizationId falls back to an empty string.
              navigator.launchScreen(
                InsidePipeScreenKey(
                  organizationId = user?.id.orEmpty(),
                  pipeId = pipe.id,
                  pipeName = pipe.name
                )
              )
            }
            pipePermissionManager.canAccessStartForm(pipeInfo) -> {
              navigator.launchScreen(
                StartFormScreenKey(
                  pipeId = pipe.id,
                  sourceId = screenId,
                  analyticsSource = AnalyticsFormSource.ORG_DASHBOARD.tag
                )
              )
            }
            else -> {
              alertBroadcaster.sendAlert(R.string.error_pipe_permission, false)
            }
          }
        }

        onSearchClick = { handleSearchClick() }
      }
    }
  }

  override fun onDetachedFromWindow() {
    // Cancelling stops renders from reaching a detached view; the next attach starts a new
    // collector.
    stateCollector?.cancel()
    super.onDetachedFromWindow()
  }

  fun refresh() = with(mainViewBinding) {
    // The spinner is shown at once rather than waiting for a model with isRefreshing set.
    refreshLayout.isRefreshing = true
    viewModel.refreshData()
  }
}
