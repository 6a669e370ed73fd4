package com.rallalia.app.notification.devicetoken

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** This device's push token, from Firebase Messaging. */
class DeviceTokenProvider {

    suspend fun getToken(): String {
        val task = FirebaseMessaging.getInstance().token
        // A token already at hand is returned at once (getResult throws the task's failure).
        if (task.isComplete) return task.result
        return suspendCancellableCoroutine { continuation ->
            task.addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
    }
}
