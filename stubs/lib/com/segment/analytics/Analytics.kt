// Stand-in for Segment's Android analytics library (com.segment.analytics.android:analytics, not served),
// written from this app's callers: it sends nothing; the events and identities it is given are kept in
// an in-memory log (and written to the device log).
package com.segment.analytics

import android.content.Context
import android.util.Log

class Analytics private constructor() {

    /** One call that was made: "track" with the event name, or "identify" with the user id. */
    data class Record(val type: String, val name: String, val values: Map<String, Any?>)

    private val records = mutableListOf<Record>()

    /** Everything recorded so far, oldest first. */
    val log: List<Record>
        get() = synchronized(records) { records.toList() }

    fun track(event: String, properties: Properties) = record(Record("track", event, LinkedHashMap(properties)))

    fun identify(userId: String, traits: Traits, options: Map<String, Any?>?) =
        record(Record("identify", userId, LinkedHashMap<String, Any?>(traits).apply { if (options != null) put("options", options) }))

    private fun record(record: Record) {
        synchronized(records) { records.add(record) }
        Log.i(TAG, "${record.type} ${record.name} ${record.values}")
    }

    class Builder(context: Context, writeKey: String) {
        fun build(): Analytics = Analytics()
    }

    private companion object {
        const val TAG = "Segment"
    }
}
