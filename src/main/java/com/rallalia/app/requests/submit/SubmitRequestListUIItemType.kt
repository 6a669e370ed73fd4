package com.rallalia.app.requests.submit

import com.rallalia.app.design_system.widget.request.SubmitRequestUiModel

/** The rows of the request form list: a form, or the trailing loading / retry row of paging. */
sealed class SubmitRequestListUIItemType {
    data class SubmitRequestUiItem(val submitRequestUiModel: SubmitRequestUiModel) : SubmitRequestListUIItemType()
    object LoadingUiItem : SubmitRequestListUIItemType()
    object RetryUiItem : SubmitRequestListUIItemType()
}
