package com.rallalia.app.auth.api

import android.app.Activity
import com.auth0.android.provider.WebAuthProvider

/** A prepared browser sign-in; its result goes to [WebAuthCallback]. */
class WebAuthBrowser(private val provider: WebAuthProvider.Builder) {
    fun start(activity: Activity) = provider.start(activity, WebAuthCallback)
}
