package com.rallalia.app.featuretoggle

import io.split.android.client.SplitClient

/**
 * Reads the treatment of a Split flag for the user, with the user's attributes.
 */
class SplitClientManager(private val splitClient: SplitClient) {

    fun isEnabled(splitName: String, attributes: Map<String, Any>): Boolean =
        splitClient.getTreatment(splitName, attributes) == TREATMENT_ON

    private companion object {
        const val TREATMENT_ON = "on"
    }
}
