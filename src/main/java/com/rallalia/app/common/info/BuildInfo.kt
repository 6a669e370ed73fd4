package com.rallalia.app.common.info

// The device and OS the app runs on.
data class BuildInfo(val manufacturer: String, val model: String, val osVersion: String, val sdkInt: Int)
