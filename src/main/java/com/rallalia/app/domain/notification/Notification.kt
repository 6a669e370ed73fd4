/*
 * Notification entries and one page of them with its paging cursor.
 */
package com.rallalia.app.domain.notification

import com.rallalia.app.domain.pagination.PageInfo
import java.time.ZonedDateTime

data class Notification(
    val id: String,
    val type: String,
    val sender: String,
    val createdAt: ZonedDateTime?,
    val link: String,
    val event: String,
    val viewed: Boolean,
    val referenceTitle: String,
    val resourceTitle: String
)

/**
 * A lazy Sequence may be evaluated again on each pass; pageInfo may be null.
 */
data class NotificationList(
    val notifications: Sequence<Notification>,
    val pageInfo: PageInfo?
)
