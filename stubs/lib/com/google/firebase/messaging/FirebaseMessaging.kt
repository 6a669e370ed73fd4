// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging): the
// served library's dependencies do not resolve here, and its token needs Google's push servers, which
// can't be had. This stand-in gives a token made once per install (a random UUID kept in the app's
// shared preferences), so the app can register and unregister it with its backend.
package com.google.firebase.messaging

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** This install's token, made on first use. */
    val token: Task<String>
        @Synchronized get() {
            // The running application, as Firebase's own start-up provider would hand it over.
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application
            val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val token = preferences.getString(TOKEN, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(TOKEN, it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        private const val PREFERENCES = "com.google.firebase.messaging"
        private const val TOKEN = "token"
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
