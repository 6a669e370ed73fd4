package com.rallalia.app.domain.auth.login

/**
 * Social sign-in options, each with the Auth0 connection that serves it.
 */
enum class SocialOption(val connectionName: String) {
    GOOGLE("google-oauth2"),
}
