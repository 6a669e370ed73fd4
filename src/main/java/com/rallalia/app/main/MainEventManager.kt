/*
 * Connects two app-wide flows to MainActivity. Each alert becomes a long snackbar, and each
 * external link opens through an ACTION_VIEW intent. Both collectors run in the activity's
 * coroutine scope, so they stop with it. A link that no installed app can open is logged and sent
 * back as an alert through the same alert flow.
 */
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
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Shows the app's alerts in MainActivity's snackbars and opens its external links, while it lives.
class MainEventManager(
    private val alertBroadcaster: AlertBroadcaster,
    private val externalLinkBroadcaster: ExternalLinkBroadcaster,
    private val loggy: Loggy
) {
    /**
     * Meant to be called once per activity. Each call starts another pair of collectors, so a
     * second call would show every alert twice.
     */
    fun initialize(snackbar: View, overButtonSnackbar: View, inflater: LayoutInflater, activity: MainActivity) {
        alertBroadcaster.alerts.onEach { (alert, overButton) ->
            val context = inflater.context
            // When the alert has a format argument, it fills the string resource; otherwise the
            // plain string is used.
            val text = alert.formatArg?.let { context.getString(alert.message, it) } ?: context.getString(alert.message)
            // overButton chooses overButtonSnackbar as the snackbar's view; otherwise the main
            // snackbar view is used.
            Snackbar.make(if (overButton) overButtonSnackbar else snackbar, text, Snackbar.LENGTH_LONG).show()
        }.launchIn(activity)
        externalLinkBroadcaster.links.onEach { link ->
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
            } catch (exception: ActivityNotFoundException) {
                loggy.logException(exception)
                // This alert passes through the collector started above, so it shows as a snackbar
                // on the main view, not over the button.
                alertBroadcaster.sendAlert(MessageError.NO_VALID_BROWSER_ERROR.resource, false)
            }
        }.launchIn(activity)
    }
}
