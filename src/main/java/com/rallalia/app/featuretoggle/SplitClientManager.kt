package com.rallalia.app.featuretoggle

import io.split.android.client.SplitClient

// Reads whether a Split flag is on for the user with the given attributes.
class SplitClientManager(private val splitClient: SplitClient) {
    fun isEnabled(splitName: String, attributes: Map<String, Any>) = splitClient.getTreatment(splitName, attributes) == "on"
}
