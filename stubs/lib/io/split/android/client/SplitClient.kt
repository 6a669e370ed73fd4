// Stand-in for the Split.io Android SDK's client types (io.split.client:android-client, not served),
// written from this app's callers. Nothing is fetched: each treatment is read from the settings file
// stubs/flags.properties (path from the system property "rallalia.flags"), as "split.<flag>=<treatment>",
// or "split.<flag>@<user key>=<treatment>" for one user. A flag the file does not name (or no file) is
// "control", as for an unknown flag, which the app reads as off.
package io.split.android.client

import android.content.Context
import io.split.android.client.api.Key
import java.io.File
import java.util.Properties

class SplitClient internal constructor(private val key: Key) {

    /** The flag's treatment for this client's user, read from the settings file on each call. */
    fun getTreatment(featureFlagName: String, attributes: Map<String, Any>): String {
        val flags = Properties()
        val file = File(System.getProperty("rallalia.flags", "stubs/flags.properties"))
        if (file.isFile) file.reader().use { flags.load(it) }
        return flags.getProperty("split.$featureFlagName@${key.matchingKey}")
            ?: flags.getProperty("split.$featureFlagName")
            ?: CONTROL
    }

    private companion object {
        const val CONTROL = "control"
    }
}

class SplitClientConfig private constructor() {
    class Builder {
        fun build(): SplitClientConfig = SplitClientConfig()
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}

class SplitFactory internal constructor(private val key: Key) {
    private val client by lazy { SplitClient(key) }

    fun client(): SplitClient = client
}

object SplitFactoryBuilder {
    /** The SDK key, config and context have no use without Split's servers; the user key selects the flags. */
    fun build(sdkKey: String, key: Key, config: SplitClientConfig, context: Context): SplitFactory = SplitFactory(key)
}
