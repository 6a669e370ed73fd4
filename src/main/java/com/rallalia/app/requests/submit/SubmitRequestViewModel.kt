/*
 * Declares what the request form tab's view model exposes: flows for the list state, scrolling,
 * loading, errors and search visibility, plus the actions the screen calls. As a Registered scoped
 * service, simple-stack notifies it when its scope is registered and unregistered.
 */
package com.rallalia.app.requests.submit

import com.rallalia.app.design_system.widget.favorite.FavoriteUiModel
import com.zhuinden.simplestack.ScopedServices
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The "Requests" tab: the request forms of the organization, in pages. */
interface SubmitRequestViewModel : ScopedServices.Registered {
    val states: Flow<SubmitRequestsUiModel>
    val shouldBeScrollToTop: Flow<Unit>
    /**
     * Loading flags are StateFlows, so they always hold a current value; the other streams are
     * plain flows.
     */
    val isLoading: StateFlow<Boolean>
    val isRefreshLoading: StateFlow<Boolean>
    val errors: Flow<Throwable?>
    val isSearchVisibleChannel: Flow<Boolean>

    fun initialize()
    fun onOrganizationLoaded(orgUUID: String?, orgId: String)
    fun fetchSubmitRequests(isRefreshLoading: Boolean)
    fun onLoadMore()
    fun onRequestsTabShown()
    /**
     * Returns a Job that the caller can join or cancel.
     */
    fun onFavoriteClick(uiModel: FavoriteUiModel, isFavoriteForm: Boolean): Job
    fun onRequestFormClick(id: String)
    fun onSearchClick()
}
