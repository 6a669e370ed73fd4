package com.rallalia.app.searchsubmitrequests

import com.rallalia.app.R
import com.rallalia.app.navigation.core.ScreenKey
import kotlinx.parcelize.Parcelize

/**
 * Search among the request forms of an organization.
 */
@Parcelize
data class SearchSubmitRequestScreenKey(
    val organizationUuid: String,
    val organizationId: String
) : ScreenKey {
    override fun layout(): Int = R.layout.placeholder_screen
}
