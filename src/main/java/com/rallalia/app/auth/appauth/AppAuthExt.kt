package com.rallalia.app.auth.appauth

// Client id the app signs in with at the OIDC server.
const val APP_AUTH_CLIENT_ID = "rallalia-mobile"

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
