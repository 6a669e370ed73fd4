package com.rallalia.app.notification

// The events a notification can be about, by the server's name for them.
enum class NotificationEvent(val eventName: String) {
    CARD_ASSIGNED("card_assigned"),
    CARD_MOVED("card_moved"),
    CARD_DONE("card_done"),
    CARD_LATE("card_late"),
    COMMENT_MENTION("comment_mention");

    companion object {
        // Null for an unknown or empty name.
        fun from(eventName: String): NotificationEvent? = values().firstOrNull { it.eventName == eventName }
    }
}
