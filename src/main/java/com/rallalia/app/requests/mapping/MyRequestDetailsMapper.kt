package com.rallalia.app.requests.mapping

/** Held by the request-details view model, which builds its header model itself. */
class MyRequestDetailsMapper
