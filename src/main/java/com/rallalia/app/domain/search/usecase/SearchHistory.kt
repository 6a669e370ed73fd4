package com.rallalia.app.domain.search.usecase

import com.rallalia.app.domain.pipe.filter.usecase.SaveFilter
import com.rallalia.app.domain.pipe.preferences.PipePreferences
import com.rallalia.app.domain.search.SearchSource

/** The recent search words of a source, newest first. */
class GetHistory(private val pipePreferences: PipePreferences) {
    suspend operator fun invoke(source: SearchSource): List<String> = pipePreferences.getSearchHistory(source.key)
}

/** Saves a searched word at the top of its source's history. */
class SaveWord(private val saveFilter: SaveFilter) {
    suspend operator fun invoke(source: SearchSource, word: String) = saveFilter(source.key, word)
}

class RemoveWord(private val pipePreferences: PipePreferences) {
    suspend operator fun invoke(source: SearchSource, word: String) {
        pipePreferences.saveSearchHistory(source.key, pipePreferences.getSearchHistory(source.key) - word)
    }
}
