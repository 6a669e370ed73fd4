package com.rallalia.app.notification

import java.time.ZonedDateTime

/**
 * A notification of the notification area: who sent what about which card, and whether it was
 * seen.
 */
data class NotificationUiModel(
    val id: String,
    val type: String,
    val sender: String,
    val createdAt: ZonedDateTime?,
    val link: String,
    val event: NotificationEvent,
    val viewed: Boolean,
    val cardTitle: String,
    val resourceTitle: String
)
