package com.rallalia.app.navigation.broadcast.activitylifecycle

import kotlinx.coroutines.channels.Channel

// MainActivity sends Unit on every resume; conflated, so one waits until it is received.
class OnResumeLifecycleBroadcaster {
    val onResumeEventChannel = Channel<Unit>(Channel.CONFLATED)
}
