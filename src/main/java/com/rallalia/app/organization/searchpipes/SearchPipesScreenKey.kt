package com.rallalia.app.organization.searchpipes

import com.rallalia.app.R
import com.rallalia.app.navigation.core.ScreenKey
import kotlinx.parcelize.Parcelize

/**
 * Search among the pipes of an organization; screenId keeps each search apart.
 */
@Parcelize
data class SearchPipesScreenKey(
    val organizationId: String,
    val userId: String,
    val screenId: String
) : ScreenKey {
    override fun layout(): Int = R.layout.placeholder_screen
}
