package com.rallalia.app.domain.pagination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Cursor paging state of a list: fetch the next page with `after = endCursor` while [hasNextPage]. */
@Parcelize
data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
) : Parcelable
