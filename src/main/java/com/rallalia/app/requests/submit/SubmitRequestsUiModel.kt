package com.rallalia.app.requests.submit

import com.rallalia.app.domain.pagination.PageInfo

/**
 * The request-form list: its rows, the paging cursor and whether the forms left nothing to show.
 */
data class SubmitRequestsUiModel(
    val pagination: PageInfo? = null,
    val requests: Sequence<SubmitRequestListUIItemType> = emptySequence(),
    val isFilteredEmpty: Boolean = false
)
