package com.rallalia.app.domain.auth.login

// Social sign-in options with the Auth0 connection of each.
enum class SocialOption(val connectionName: String) {
    GOOGLE("google-oauth2"),
}
