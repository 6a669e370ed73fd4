package com.rallalia.app.domain.network.exception

import java.io.IOException

/** The server could not be reached (no connection, timeout, refused). */
class CannotConnectToNetworkException(cause: Throwable? = null) : IOException(cause)
