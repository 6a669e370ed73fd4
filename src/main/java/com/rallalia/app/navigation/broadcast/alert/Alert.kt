package com.rallalia.app.navigation.broadcast.alert

import androidx.annotation.StringRes

/**
 * A message for the snackbar: a string resource, filled with formatArg when it has a placeholder.
 */
data class Alert(
    @StringRes val message: Int,
    val formatArg: String? = null
)
