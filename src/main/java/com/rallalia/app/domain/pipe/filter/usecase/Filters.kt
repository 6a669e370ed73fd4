package com.rallalia.app.domain.pipe.filter.usecase

import com.rallalia.app.domain.pipe.preferences.PipePreferences
import com.rallalia.app.pipe.service.PublicApiFilterService

/** Drops a word from the history of [source]. */
class RemoveFilter(private val pipePreferences: PipePreferences) {
    suspend operator fun invoke(source: String, word: String) {
        pipePreferences.saveSearchHistory(source, pipePreferences.getSearchHistory(source).filterNot { it == word })
    }
}

/**
 * Puts a non-blank word first in the history of [source], without repeating it and keeping at most
 * [MAX_WORDS] words.
 */
class SaveFilter(
    private val pipePreferences: PipePreferences,
    private val removeFilter: RemoveFilter
) {
    suspend operator fun invoke(source: String, word: String) {
        val trimmed = word.trim()
        if (trimmed.isEmpty()) return
        removeFilter(source, trimmed)
        pipePreferences.saveSearchHistory(source, (listOf(trimmed) + pipePreferences.getSearchHistory(source)).take(MAX_WORDS))
    }

    companion object {
        const val MAX_WORDS = 10
    }
}

/** Clears the history of a pipe's filters. */
class ClearAllFilters(
    private val pipePreferences: PipePreferences,
    private val removeFilter: RemoveFilter
)

/** The filter words of a pipe. */
class GetFilterSearch(private val pipePreferences: PipePreferences)

/** The filters a pipe offers. */
class GetFilterList(
    private val filterService: PublicApiFilterService,
    private val pipePreferences: PipePreferences
)
