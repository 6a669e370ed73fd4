// Stand-in for Segment's Traits (com.segment.analytics.android:analytics, not served), written from this
// app's callers: the values sent with an identified user.
package com.segment.analytics

class Traits : LinkedHashMap<String, Any?>() {
    fun putValue(key: String, value: Any?): Traits = apply { put(key, value) }
}
