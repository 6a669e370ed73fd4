package com.rallalia.app.welcome

/**
 * The welcome buttons: a spinner while loading, then login with either SSO (AppAuth on) or
 * sign-up (AppAuth off).
 */
data class WelcomeScreenUiModel(
    val showLoading: Boolean = true,
    val isAppAuthEnabled: Boolean = true
)
