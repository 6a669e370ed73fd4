package com.rallalia.app.domain.pipe.preferences

/** Per-user pipe settings kept on the device: the recent search words of each search source. */
interface PipePreferences {
    fun getSearchHistory(source: String): List<String>
    fun saveSearchHistory(source: String, words: List<String>)
    fun clearAll()
}
