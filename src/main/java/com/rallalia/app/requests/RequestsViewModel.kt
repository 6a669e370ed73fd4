package com.rallalia.app.requests

import com.rallalia.app.loggy.Loggy

/** The Requests area of Home, holding the request tabs. */
class RequestsViewModel(
    loggy: Loggy
)
