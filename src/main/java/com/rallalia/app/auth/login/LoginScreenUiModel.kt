/*
 * Login screen view state; defaults mean idle, enabled inputs, no browser login.
 */
package com.rallalia.app.auth.login

import com.rallalia.app.auth.api.WebAuthBrowser

data class LoginScreenUiModel(
    val showLoading: Boolean = false,
    val enableViews: Boolean = true,
    val loginWithBrowser: WebAuthBrowser? = null
)
