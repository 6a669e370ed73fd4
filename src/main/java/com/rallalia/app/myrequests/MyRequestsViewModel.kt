package com.rallalia.app.myrequests

import com.rallalia.app.design_system.widget.request.MyRequestItemUiModel
import com.zhuinden.simplestack.ScopedServices
import kotlinx.coroutines.flow.Flow

/** The "My requests" tab: the cards the user opened, in pages. */
interface MyRequestsViewModel : ScopedServices.Registered {
    val states: Flow<MyRequestsContentUiModel>
    val isLoading: Flow<Boolean>
    val errors: Flow<Throwable?>

    fun initialize()
    fun loadMyRequests(currentOrgUUID: String?)
    fun onCardClick(myRequestItemUiModel: MyRequestItemUiModel)
    fun onLoadMore()
}
