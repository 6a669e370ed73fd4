package com.rallalia.app.myrequests.details.model

/** The tab the request-details screen opens on. */
enum class MyRequestStartMode {
    REQUEST_DETAILS,
    REQUEST_UPDATES,
    REQUEST_MESSAGES
}
