/*
 * Keeps pipe settings in SharedPreferences, chiefly a search history per source stored as a JSON
 * array under its own key; clearAll removes every key under the shared prefix in one edit.
 */
package com.rallalia.app.pipe.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rallalia.app.domain.pipe.preferences.PipePreferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** Pipe settings in the app's shared preferences; each search source keeps its words as a JSON list. */
class UserPipePreferences(private val preferences: SharedPreferences) : PipePreferences {

    /**
     * Example: source "cards" reads key "pipe.search.history.cards"; a missing key yields an empty
     * list.
     */
    override fun getSearchHistory(source: String): List<String> =
        preferences.getString(KEY_SEARCH_HISTORY + source, null)?.let { Json.decodeFromString(WORDS, it) }.orEmpty()

    /**
     * Overwrites the whole list for that source; the core-ktx edit block applies asynchronously by
     * default.
     */
    override fun saveSearchHistory(source: String, words: List<String>) =
        preferences.edit { putString(KEY_SEARCH_HISTORY + source, Json.encodeToString(WORDS, words)) }

    override fun clearAll() = preferences.edit { preferences.all.keys.filter { it.startsWith(KEY_PREFIX) }.forEach { remove(it) } }

    companion object {
        /**
         * KEY_SEARCH_HISTORY begins with this prefix, which is why clearAll also wipes every
         * search history.
         */
        private const val KEY_PREFIX = "pipe."
        private const val KEY_SEARCH_HISTORY = "pipe.search.history."
        private val WORDS = ListSerializer(String.serializer())
    }
}
