// Stand-in for Segment's Properties (com.segment.analytics.android:analytics, not served), written from
// this app's callers: the values sent with a tracked event.
package com.segment.analytics

class Properties : LinkedHashMap<String, Any?>() {
    fun putValue(key: String, value: Any?): Properties = apply { put(key, value) }
}
