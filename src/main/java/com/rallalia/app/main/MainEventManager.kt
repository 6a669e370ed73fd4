package com.rallalia.app.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.rallalia.app.design_system.widget.error.MessageError
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLink
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows the app's alerts in MainActivity's snackbars and opens its external links, for as long as
 * the activity lives.
 */
class MainEventManager(
    private val alertBroadcaster: AlertBroadcaster,
    private val externalLinkBroadcaster: ExternalLinkBroadcaster,
    private val loggy: Loggy
) {

    fun initialize(snackbar: View, overButtonSnackbar: View, inflater: LayoutInflater, activity: MainActivity) {
        alertBroadcaster.alerts.onEach { (alert, overButton) ->
            val text = alert.formatArg?.let { inflater.context.getString(alert.message, it) }
                ?: inflater.context.getString(alert.message)
            Snackbar.make(if (overButton) overButtonSnackbar else snackbar, text, Snackbar.LENGTH_LONG).show()
        }.launchIn(activity)

        externalLinkBroadcaster.links.onEach { link -> openLink(activity, link) }.launchIn(activity)
    }

    private fun openLink(activity: MainActivity, link: ExternalLink) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
        } catch (exception: ActivityNotFoundException) {
            loggy.logException(exception)
            alertBroadcaster.sendAlert(MessageError.NO_VALID_BROWSER_ERROR.resource, false)
        }
    }
}
