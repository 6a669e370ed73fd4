package com.rallalia.app.remote.config

// Values the app reads from remote config.
interface PipeRemoteConfig {
    // Fetches the latest values and makes them the active ones.
    fun fetch()
}
