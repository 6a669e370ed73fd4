package com.rallalia.app.myrequests

import com.rallalia.app.design_system.widget.request.MyRequestItemUiModel

/** The rows of the my-requests list: a request, or the trailing loading / retry row of paging. */
sealed class MyRequestListUIItemType {
    data class MyRequestUIItem(val myRequestItemUiModel: MyRequestItemUiModel) : MyRequestListUIItemType()
    object LoadingUiItem : MyRequestListUIItemType()
    object RetryUiItem : MyRequestListUIItemType()
}
