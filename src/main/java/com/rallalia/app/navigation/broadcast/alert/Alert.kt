package com.rallalia.app.navigation.broadcast.alert

// A snackbar message: a string resource, filled with formatArg when given.
data class Alert(val message: Int, val formatArg: String? = null)
