/*
 * Carries the recent-search list; on null, SearchScreenView skips the list update.
 */
package com.rallalia.app.search

data class SearchUiModel(val recentSearch: List<String>? = null)
