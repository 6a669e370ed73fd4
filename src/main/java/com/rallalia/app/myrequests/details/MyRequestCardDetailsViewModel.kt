/*
 * Contract for the request-details view model. States come through ViewModel, and errors, tab
 * changes, retry and back are handled here.
 */
package com.rallalia.app.myrequests.details

import com.rallalia.app.common.ViewModel
import com.rallalia.app.error.ScreenError
import com.rallalia.app.myrequests.details.model.MyRequestCardDetailsUiModel
import com.zhuinden.simplestack.ScopedServices
import kotlinx.coroutines.flow.Flow

/** The request-details screen: header and tabs of one card. */
interface MyRequestCardDetailsViewModel : ViewModel<MyRequestCardDetailsUiModel>, ScopedServices.Registered {
    /**
     * A null value means there is no error, and the screen view hides its error view.
     */
    val errors: Flow<ScreenError?>
    fun onBackClick()
    /**
     * The screen view calls this with the tab shown after each page selection.
     */
    fun onTabChanged(item: MyRequestDetailTabViewItem)
    fun retry()
}
