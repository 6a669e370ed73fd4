package com.rallalia.app.domain.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a search runs (a pipe's cards, the request forms...); each source keeps its own history. */
@Parcelize
data class SearchSource(val key: String) : Parcelable
