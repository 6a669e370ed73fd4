// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config, not
// served), written from this app's callers. Nothing is fetched from Firebase: fetchAndActivate reads the
// values "remoteconfig.<key>=<value>" of the settings file stubs/flags.properties (path from the system
// property "rallalia.flags") and makes them the active ones. Until then, and for a key the file does not
// name, getString gives the static default "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var activeValues: Map<String, String> = emptyMap()

    /** Reads the settings file and activates its values; the task's result tells whether they changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val file = File(System.getProperty("rallalia.flags", "stubs/flags.properties"))
        val settings = Properties()
        if (file.isFile) file.reader().use { settings.load(it) }
        val fetched = settings.stringPropertyNames()
            .filter { it.startsWith(PREFIX) }
            .associate { it.removePrefix(PREFIX) to settings.getProperty(it) }
        val changed = fetched != activeValues
        activeValues = fetched
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = activeValues[key] ?: ""

    companion object {
        private const val PREFIX = "remoteconfig."
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
