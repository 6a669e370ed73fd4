package com.rallalia.app.design_system.widget.request

/**
 * A row of the my-requests list: the card, its pipe, its creation day and its current phase.
 */
data class MyRequestItemUiModel(
    val id: String,
    val uuid: String,
    val pipeUuid: String,
    val title: String,
    val pipeName: String,
    val createdAt: String,
    val phaseName: String,
    val phaseColor: String?,
    val phaseDone: Boolean
)
