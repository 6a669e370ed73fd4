package com.rallalia.app.design_system.widget.card

import java.util.Date

/**
 * What a compact card shows: title, state flags, subtitles, due date, labels, assignees, clocks,
 * counters and the allowed actions.
 */
data class CompactCardUiModel(
    val id: String,
    val title: String,
    val late: Boolean,
    val expired: Boolean,
    val subtitles: List<Subtitle>,
    val dueDate: Date?,
    val labels: List<Label>,
    val assignees: List<Assignee>,
    val createdAt: Date?,
    val startCurrentPhaseAt: Date?,
    val updatedAt: Date?,
    val commentsCount: Int,
    val attachmentsCount: Int,
    val checklistItemsCount: Int,
    val canMove: Boolean,
    val canDelete: Boolean
) {
    data class Subtitle(val name: String, val value: String)
    data class Label(val name: String, val color: String)
    data class Assignee(val avatar: String?)
}
