package com.rallalia.app.main.intent

import android.content.Intent
import br.com.prirenex.handlepathoz.HandlePathOz
import br.com.prirenex.handlepathoz.HandlePathOzListener
import br.com.prirenex.handlepathoz.model.PathOz
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.MainActivity
import com.rallalia.app.main.event.Event
import com.rallalia.app.main.event.EventAggregator
import java.io.File
import java.lang.ref.WeakReference

/**
 * Starts the file pickers through the current MainActivity and announces the picked file, once
 * HandlePathOz has resolved its real path, as Event.AttachmentPicked.
 */
class AttachmentHandler(
    val eventAggregator: EventAggregator,
    val loggy: Loggy
) : HandlePathOzListener.SingleUri {

    var activityRef: WeakReference<MainActivity> = WeakReference(null)

    // The type of the file being picked, announced with it.
    var mimeType: String = ""

    var handlePathOz: HandlePathOz? = null

    fun pickFile(intent: Intent, requestCode: Int) {
        activityRef.get()?.startFileChooserActivity(intent, requestCode)
    }

    override fun onRequestHandlePathOz(pathOz: PathOz) {
        eventAggregator.sendEvent(Event.AttachmentPicked(file = File(pathOz.path), mimeType = mimeType))
    }
}
