package com.rallalia.app.auth.appauth

import android.content.Context
import com.rallalia.app.auth.crypto.StorageImpl
import com.rallalia.app.loggy.Loggy
import net.openid.appauth.AuthState
import org.json.JSONException

/** Keeps the AppAuth state across launches as JSON in [storage]. */
class AuthStateManager(@Suppress("UNUSED_PARAMETER") context: Context, private val loggy: Loggy, val storage: StorageImpl) {

    fun getAuthState(): AuthState? = storage.get(StorageImpl.AUTH_STATE_KEY)?.let {
        try {
            AuthState.jsonDeserialize(it)
        } catch (exception: JSONException) {
            // An unreadable state is dropped, so the user signs in again.
            loggy.logException(exception)
            storage.remove(StorageImpl.AUTH_STATE_KEY)
            null
        }
    }

    fun saveAuthState(authState: AuthState) = storage.put(StorageImpl.AUTH_STATE_KEY, authState.jsonSerializeString())
}
