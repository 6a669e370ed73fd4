package com.rallalia.app.myrequests

import com.rallalia.app.domain.pagination.PageInfo

/**
 * The my-requests list: its rows and the paging cursor.
 */
data class MyRequestsContentUiModel(
    val pagination: PageInfo? = null,
    val myRequests: Sequence<MyRequestListUIItemType> = emptySequence(),
    val isLoadingMore: Boolean = false
)
