package com.rallalia.app.myrequests.details.model

import com.rallalia.app.myrequests.details.MyRequestDetailTabViewItem
import java.time.ZonedDateTime

/**
 * The request-details screen: header, tabs and the tab to open first (-1 when that tab is off).
 */
data class MyRequestCardDetailsUiModel(
    val cardDetailsHeader: CardDetailsHeaderUiModel,
    val pages: List<MyRequestDetailTabViewItem>,
    val initialPageIndex: Int
)

data class CardDetailsHeaderUiModel(
    val cardTitle: String,
    val titleCaption: String,
    val pipeName: String,
    val pipeIcon: String,
    val pipeColor: String,
    val createdAt: ZonedDateTime?,
    val currentPhaseName: String,
    val currentPhaseColor: String?,
    val phaseDone: Boolean
)
