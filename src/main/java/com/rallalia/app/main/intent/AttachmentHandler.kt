/*
 * Receives HandlePathOz's result for a single uri and publishes it through EventAggregator as
 * AttachmentPicked, together with the MIME type stored beforehand.
 */
package com.rallalia.app.main.intent

import br.com.prirenex.handlepathoz.HandlePathOz
import br.com.prirenex.handlepathoz.HandlePathOzListener
import br.com.prirenex.handlepathoz.model.PathOz
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.MainActivity
import com.rallalia.app.main.event.Event
import com.rallalia.app.main.event.EventAggregator
import java.io.File
import java.lang.ref.WeakReference

// Announces the file MainActivity's picker gave, once HandlePathOz has resolved its real path.
class AttachmentHandler(val eventAggregator: EventAggregator, val loggy: Loggy) : HandlePathOzListener.SingleUri {
    var activityRef: WeakReference<MainActivity> = WeakReference(null)
    /**
     * Must be set before the path request, because the callback reads it. Otherwise the previous
     * pick's type, or an empty string, is sent.
     */
    var mimeType: String = ""
    var handlePathOz: HandlePathOz? = null

    override fun onRequestHandlePathOz(pathOz: PathOz) {
        // The file here is never null. With no collector at that moment the event is dropped,
        // since the aggregator keeps no replay.
        eventAggregator.sendEvent(Event.AttachmentPicked(file = File(pathOz.path), mimeType = mimeType))
    }
}
